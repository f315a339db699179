// Stand-in for the shop's API server (used by the start command and tests): the plain state classes.
package apistub;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class Model {
    private Model() {
    }

    static class Member {
        int uid;
        String mobile, password, username, img, tuiguangma;
        double money;
        int score;
        Member inviter;
        int logins;
    }

    static class Category {
        int cateid;
        String name, catdir, thumb;
    }

    /** A goods series; each series sells in periods (qishu). */
    static class Goods {
        int sid, cateid, zongrenshu;
        double price;
        String title, thumb, picarr, content;
    }

    static class Period {
        int id, qishu, sold;
        Goods goods;
        long openedAt;
        long soldOutAt;             // 0 while on sale
        List<GoRecord> basis = new ArrayList<>(); // the purchases the draw was computed from, newest first
        long numA;
        int luckyCode;
        Member winner;
        boolean announced;
        long endTime;               // announcement time
        Address claimAddress;
        Shipping shipping;
        ShareOrder shareOrder;

        int remaining() {
            return goods.zongrenshu - sold;
        }
    }

    /** One order: pending until paid, then it holds its lottery codes. */
    static class GoRecord {
        int id;
        String code, ip = "";
        Member member;
        Period period;
        int gonumber;
        double moneycount, paid;
        boolean isPaid;
        long time;
        List<Integer> codes = new ArrayList<>();
        RedPacket redPacket;
    }

    static class RedPacket {
        int id, amount, minSpend;
        Member member;
        String typeName, useWhere;
        long start, end, usedAt;
    }

    static class Message {
        int id;
        Member member;
        String content;
        boolean read;
        long time;
    }

    static class Address {
        int id;
        Member member;
        String shouhuoren, mobile, sheng, shi, xian, jiedao;
        boolean isDefault;
    }

    static class ShareOrder {
        int id;
        Member member;
        Period period;
        String title, content, thumbs, photolist;
        long time;
        Set<String> sharedBy = new HashSet<>(); // "uid/platform" pairs that got share points
    }

    /** kind: "rebate" (an invited member paid), "recommend" or "overpay". */
    static class Commission {
        String kind;
        Member member, from;
        long time;
        double base, money;
    }

    static class Cashout {
        int id;
        Member member;
        long time;
        double money, fee;
        String banknumber, linkphone;
    }

    /** A recharge record of the account list. */
    static class Account {
        int id;
        Member member;
        String payType;
        double money;
        boolean paid;
        long time;
    }

    /** An order sent to an outside payment channel; only the channel could mark it paid. */
    static class PayOrder {
        String orderNo, payType;
        Member member;
        GoRecord goRecord;   // set for a purchase
        Account account;     // set for a recharge
        double amount;
        boolean paid;
    }

    static class Shipping {
        String company, num;
        long time;
        Period period;
    }
}
