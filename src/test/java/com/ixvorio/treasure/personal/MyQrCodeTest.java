/*
 * Robolectric tests of the QR code screens. A member without a promotion code sees one screen with
 * the invitation code, while the seeded member 13800000001 first picks between invitation and
 * promotion codes. decode() reads the shown bitmap with ZXing, so the tests check the encoded text
 * as well as the labels.
 */
package com.ixvorio.treasure.personal;

import static com.ixvorio.treasure.AppHost.open;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.baosheng.treasure.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ixvorio.treasure.AppHost;
import com.ixvorio.treasure.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyQrCodeTest {
    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @Test
    public void aMemberWithoutPromotionCodeSeesTheInvitationQrCode() throws Exception {
        String mobile = AppHost.freshMember();
        MainActivity main = AppHost.personalTab();
        // The label is 邀请码： followed by digits, so dropping the first four characters leaves the
        // uid.
        String uid = AppHost.text(main, R.id.tv_Invitation_code).substring(4);
        My_QR_Code_NoClick code = open(main.findViewById(R.id.iv_QR_Code));
        // substring(7) keeps what follows the seventh character, the last four digits of an
        // eleven-digit number, as 13912345678 gives 5678.
        assertEquals("用户" + mobile.substring(7), AppHost.text(code, R.id.tv_My_Code_Name));
        assertEquals("邀请码:" + uid, AppHost.text(code, R.id.tv_My_Code_QRCode));
        assertEquals(uid, decode(code));
    }

    @Test
    public void aMemberWithPromotionCodeChoosesWhichCode() throws Exception {
        // This seeded member has a promotion code, so the same QR icon opens the chooser screen
        // instead.
        AppHost.login("13800000001", "123456");
        MainActivity main = AppHost.personalTab();
        My_QR_Code_Click codes = open(main.findViewById(R.id.iv_QR_Code));
        assertEquals("邀请码:10001", AppHost.text(codes, R.id.tv_My_Invitation_Code));
        assertEquals("推广码:TG10001", AppHost.text(codes, R.id.tv_My_Promotion_Code));

        My_QR_Code_NoClick promotion = open(codes.findViewById(R.id.rl_click_Promotion));
        assertEquals("推广码:TG10001", AppHost.text(promotion, R.id.tv_My_Code_QRCode));
        assertEquals("TG10001", decode(promotion));
        My_QR_Code_NoClick invitation = open(codes.findViewById(R.id.rl_click_Invitation));
        assertEquals("邀请码:10001", AppHost.text(invitation, R.id.tv_My_Code_QRCode));
        assertEquals("10001", decode(invitation));
    }

    /** Reads the QR code the screen shows, as a scanner would. */
    static String decode(My_QR_Code_NoClick screen) throws Exception {
        // Assumes the image view holds a BitmapDrawable; any other drawable ends the test with a
        // ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.iv_User_QR_Code)).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // getPixels fills the array row by row with the width as stride, in the packed ARGB form
        // RGBLuminanceSource takes.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // HybridBinarizer turns luminance into black and white before QRCodeReader decodes it; an
        // unreadable code throws and fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
