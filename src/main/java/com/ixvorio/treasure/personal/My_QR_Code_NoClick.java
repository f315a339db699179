/*
 * Shows the user's QR code screen: a name and avatar read from SharedPrefs, and an id from the
 * launching intent shown both as a labelled code and as a QR image that encodes it. onCreate
 * inflates the layout and binds the four views before running initRes, which needs that order
 * because it writes to those views. create2DCoderBitmap turns the id into a black-and-white bitmap
 * and puts it straight into ivUserQRCode.
 */
package com.ixvorio.treasure.personal;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baosheng.treasure.R;
import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

import miverix.activity.BaseActivity;
import miverix.ui.CircleBitmapTarget;
import miverix.util.SharedPrefs;

public class My_QR_Code_NoClick extends BaseActivity {

    @BindView(R.id.iv_User_Head)
    ImageView ivUserHead;
    @BindView(R.id.tv_My_Code_Name)
    TextView tvMyCodeName;
    @BindView(R.id.tv_My_Code_QRCode)
    TextView tvMyCodeQRCode;
    @BindView(R.id.iv_User_QR_Code)
    ImageView ivUserQRCode;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.my_qr_code_noclick);
        ButterKnife.bind( this );
        initRes();
    }

    private void initRes() {
        String id = getIntent().getStringExtra("ID");
        String status = getIntent().getStringExtra("status");
        String iconUser = SharedPrefs.getString("img_url");
        String nameUser = SharedPrefs.getString("NickName");
        tvMyCodeName.setText(nameUser);
        // Only a status extra of exactly "1" selects the invitation-code prefix; any other value,
        // including a missing extra (null), gets the promotion-code prefix.
        if ("1".equals(status)){
            tvMyCodeQRCode.setText("邀请码:"+id);
        }else {
            tvMyCodeQRCode.setText("推广码:"+id);
        }
        // The avatar loads asynchronously as a bitmap, with the logo shown until it arrives, and
        // is delivered to ivUserHead through CircleBitmapTarget.
        Glide.with(My_QR_Code_NoClick.this).load(iconUser).asBitmap().placeholder(R.mipmap.logo).into(new CircleBitmapTarget(ivUserHead));

        int Hight = getScreenHeight();
        int width = getScreenWidth();
        // The QR image is sized to the screen width and half the screen height, so a 1080x1920
        // screen gives a 1080x960 bitmap.
        create2DCoderBitmap(id,width,Hight/2);
    }

    /**
     * 根据内容生成二维码图片并显示
     *
     * @param content 需要的内容
     */
    public final Bitmap create2DCoderBitmap(String content, int width, int height) {
        try {
            // Null or empty content skips encoding and returns null, leaving ivUserQRCode as it
            // was.
            if (content != null && !"".equals(content)&&content.length()>=1) {
                Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
                // The UTF-8 character-set hint lets the encoder accept non-ASCII content, and set
                // cells of the returned matrix are the dark modules.
                hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
                BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hst);
                // Pixels are stored row by row, so cell (x, y) lands at index y * width + x; with
                // width 1080, cell (5, 2) is index 2165.
                int[] pixels = new int[width * height];
                for (int y = 0; y < height; y++)
                    for (int x = 0; x < width; x++) {
                        if (matrix.get(x, y)) {
                            // 黑色色块像素设置
                            pixels[y * width + x] = 0xff000000;
                        } else {
                            // 白色色块像素设置
                            pixels[y * width + x] = 0xffffffff;
                        }
                    }
                /*
                 * 生成二维码图片的格式，使用ARGB_8888
				 */
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // The offset of 0 and stride of width match the row-major layout filled above.
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                // The bitmap is shown here as well as returned, so this method touches a view and
                // has to run on the UI thread.
                ivUserQRCode.setImageBitmap(bitmap);

                return bitmap;
            }
        } catch (WriterException e) {
            // An encoding failure is only logged, and the caller gets null while the QR view keeps
            // its previous image.
            Log.i("log", "生成二维码错误" + e.getMessage());
            return null;
        }
        return null;
    }
}
