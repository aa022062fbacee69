// Stand-in backend: coin wallets, recharge orders and banners, anchor income and its conversion,
// the record lists, guilds and real-name certification.
package standin;

import com.belrevel.surelive.ActivityProto;
import com.belrevel.surelive.AnchorInfoResponse;
import com.belrevel.surelive.BagProto;
import com.belrevel.surelive.CertProto;
import com.belrevel.surelive.ConfigProto;
import com.belrevel.surelive.GiftProto;
import com.belrevel.surelive.RechargeCmdProto;
import com.belrevel.surelive.RechargeResultProto;
import com.belrevel.surelive.SureliveProto;
import com.belrevel.surelive.UserProto;
import com.google.gson.JsonObject;
import com.google.protobuf.Message;

import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.ToLongFunction;

import standin.StandInServer.Reply;
import standin.StandInServer.Session;

/**
 * Money moves only on what the app sends and what the outside parties report: a recharge order
 * stays unpaid until the pay provider's notice (completeOrder) arrives; a conversion takes the
 * option's price from the income and gives its coins; a guild application waits for the guild
 * head (decide); a face check counts only once the provider has passed it (passFaceCheck).
 */
public final class Wallets {
    /** Family-state codes the app reads: no guild, application under review, application refused. */
    public static final int NO_GUILD = 70, REVIEWING = 57, REFUSED = 60;
    /** Reply code: a quit request is already waiting. */
    static final int QUIT_PENDING = 69;
    /** Certification status: under manual review, not certified, certified. */
    public static final int CERT_REVIEWING = 0, CERT_NONE = 1, CERT_DONE = 2;

    /** One option of the recharge catalogue the app shows: its price in yuan and the coins it gives. */
    static final class Option {
        final int price;
        final int coins;
        /** A guard period's days (its validTime); 0 for coins. */
        final int days;

        Option(int price, int coins, int days) {
            this.price = price;
            this.coins = coins;
            this.days = days;
        }
    }

    /** One record of a list, kept with its id and time for date filters and paging. */
    static final class Rec<T extends Message> {
        final String id;
        final long time;
        T message;

        Rec(String id, long time, T message) {
            this.id = id;
            this.time = time;
            this.message = message;
        }
    }

    /** A user's coins, anchor income (in cents) and records. */
    public static final class Account {
        public int coins;
        public long income;
        /** 0: signs with a guild by contract and converts for any id; other values: ordinary anchor. */
        public int anchorType = 1;
        public String guildId = "";
        public int guildState = NO_GUILD;
        public int certStatus = CERT_NONE;
        final List<Rec<AnchorInfoResponse.IncomeRecord>> incomes = new ArrayList<>();
        final List<Rec<AnchorInfoResponse.ConvertRecord>> converts = new ArrayList<>();
        final List<Rec<AnchorInfoResponse.CashRecord>> cashes = new ArrayList<>();
        final List<Rec<RechargeResultProto.RechargeRecord>> recharges = new ArrayList<>();
        final List<Rec<BagProto.GiftLog>> gifts = new ArrayList<>();
        final List<Rec<AnchorInfoResponse.FlowRecord>> flows = new ArrayList<>();
    }

    public static final class Guild {
        public final String id;
        public final String name;
        public final String owner;
        public final Set<String> members = new LinkedHashSet<>();
        public final Set<String> applicants = new LinkedHashSet<>();
        public final Set<String> quitting = new LinkedHashSet<>();

        Guild(String id, String name, String owner) {
            this.id = id;
            this.name = name;
            this.owner = owner;
            members.add(owner);
        }
    }

    static final class Order {
        final String userId;
        final Option option;
        final Rec<RechargeResultProto.RechargeRecord> record;
        /** The order's extension: for a guard period, the id of the user it guards. */
        final String extension;
        boolean paid;

        Order(String userId, Option option, Rec<RechargeResultProto.RechargeRecord> record, String extension) {
            this.userId = userId;
            this.option = option;
            this.record = record;
            this.extension = extension;
        }
    }

    private final Backend backend;
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Option> options = new LinkedHashMap<>();
    /** The published banners: title, picture address, target page. */
    private final List<List<String>> banners = new ArrayList<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final Map<String, Guild> guilds = new LinkedHashMap<>();
    /** Room id to the flow records of the gifts given in it. */
    private final Map<String, List<Rec<AnchorInfoResponse.FlowRecord>>> roomFlows = new HashMap<>();
    /** Face checks started: certify id to user id, and the ids the provider has passed. */
    private final Map<String, String> faceChecks = new HashMap<>();
    private final Set<String> passedFaceChecks = new LinkedHashSet<>();
    /** The certification ways offered, as the LiveSetUp table states them: "0" face check, "1" manual review. */
    public String identifyModes = "0,1";
    private int nextId = 1;
    private int nextGuildId = 300001;

    Wallets(StandInServer server, Backend backend) {
        this.backend = backend;
        server.onHttp("/Api/PayOrder.do", this::createOrder);
        server.onHttp("/h5activity/cashWithdrawal", this::cashWithdrawal);
        server.onHttp("/static/Recharge", req -> {
            List<List<String>> rows = new ArrayList<>();
            for (Map.Entry<String, Option> e : options.entrySet()) {
                rows.add(Arrays.asList(e.getKey(), e.getValue().days > 0 ? "守护" + e.getValue().days + "天" : e.getValue().coins + "金币", "1", String.valueOf(e.getValue().coins),
                        String.valueOf(e.getValue().price), e.getValue().days > 0 ? String.valueOf(e.getValue().days) : ""));
            }
            return StandInServer.table(Arrays.asList("id", "desc", "os", "goldShell", "price", "validTime"), rows);
        });
        server.onHttp("/static/CommonBanner", req -> {
            synchronized (backend) {
                return StandInServer.table(Arrays.asList("title", "pictureurl", "targetobject"), banners);
            }
        });
        server.onHttp("/static/LiveSetUp", req -> StandInServer.table(Collections.singletonList("identifymode"),
                Collections.singletonList(Collections.singletonList(identifyModes))));
        server.on(GiftProto.GetWalletRequest.class, (req, s) -> s.userId == null ? Reply.fail()
                : Reply.ok(BagProto.WalletInfo.newBuilder().setGoldShell(account(s.userId).coins).build()));
        server.on(ActivityProto.LiveDataRequest.class, (req, s) -> s.userId == null ? Reply.fail() : Reply.ok(balance(account(s.userId))));
        server.on(ActivityProto.CharmRankRequest.class, (req, s) -> s.userId == null ? Reply.fail() : Reply.ok(anchorInfo(account(s.userId))));
        server.on(ActivityProto.ConfirmRechargeRequest.class, (req, s) ->
                convert(s, s.userId, req.getRechargeId(), req.getSmsCode(), 1));
        server.on(ActivityProto.RechargeRequest.class, (req, s) ->
                convert(s, req.getTargetId(), req.getRechargeId(), req.getSmsCode(), 3));
        server.on(ActivityProto.RecordPageRequest.class, (req, s) -> page(s, a -> a.cashes, req.getStartDate(), req.getEndDate(),
                req.getLastId(), req.getRow(), list -> AnchorInfoResponse.CashListResponse.newBuilder().addAllList(list).build()));
        server.on(ActivityProto.DailyStatsRequest.class, (req, s) -> s.userId == null ? Reply.fail()
                : Reply.ok(SureliveProto.LongDataMessage.newBuilder().setData(sum(within(account(s.userId).cashes,
                req.getStartDate(), req.getEndDate()), r -> r.message.getMoney())).build()));
        server.on(ActivityProto.IncomeRecordRequest.class, (req, s) -> page(s, a -> a.incomes, req.getStartDate(), req.getEndDate(),
                req.getLastId(), req.getRow(), list -> AnchorInfoResponse.IncomeListResponse.newBuilder().addAllList(list).build()));
        server.on(ActivityProto.ExpenseRecordRequest.class, (req, s) -> page(s, a -> a.converts, req.getStartDate(), req.getEndDate(),
                req.getLastId(), req.getRow(), list -> AnchorInfoResponse.ConvertListResponse.newBuilder().addAllList(list).build()));
        server.on(RechargeCmdProto.RechargeRecordsRequest.class, (req, s) -> page(s, a -> a.recharges, req.getStartDate(), req.getEndDate(),
                req.getLastId(), req.getRow(), list -> RechargeResultProto.RechargeListResponse.newBuilder().addAllList(list).build()));
        server.on(GiftProto.ReceiveGiftLogRequest.class, (req, s) -> page(s, a -> a.gifts, req.getStartDate(), req.getEndDate(),
                req.getLastId(), 0, list -> BagProto.GiftLogList.newBuilder().addAllList(list).build()));
        server.on(ActivityProto.FlowRecordRequest.class, (req, s) -> page(s, a -> a.flows, req.getStartDate(), req.getEndDate(),
                req.getLastId(), req.getRow(), list -> AnchorInfoResponse.FlowRecordList.newBuilder().addAllList(list).build()));
        server.on(ActivityProto.MonthlyRecordRequest.class, this::monthlyFlows);
        server.on(ActivityProto.QueryCertificationRequest.class, (req, s) -> certStatus(s));
        server.on(ConfigProto.CertificationProto.class, (req, s) -> certStatus(s));
        server.on(ActivityProto.RealNameCertRequest.class, this::startFaceCheck);
        server.on(ActivityProto.CertifyRequest.class, (req, s) -> {
            if (s.userId == null || !s.userId.equals(faceChecks.get(req.getBizNo())) || !passedFaceChecks.contains(req.getBizNo())) {
                return Reply.fail();
            }
            account(s.userId).certStatus = CERT_DONE;
            return Reply.done();
        });
        server.on(ConfigProto.PostUserCertificationRequest.class, (req, s) -> {
            if (s.userId == null || req.getRealName().isEmpty() || req.getIdCard().isEmpty()
                    || account(s.userId).certStatus == CERT_DONE) {
                return Reply.fail();
            }
            account(s.userId).certStatus = CERT_REVIEWING;
            return Reply.done();
        });
        server.on(ActivityProto.FamilyStatusRequest.class, (req, s) -> {
            if (s.userId == null) {
                return Reply.fail();
            }
            Account a = account(s.userId);
            return a.guildId.isEmpty() ? new Reply(a.guildState, null)
                    : Reply.ok(AnchorInfoResponse.FamilyInfo.newBuilder().setFamilyId(a.guildId).build());
        });
        server.on(ActivityProto.FamilyListRequest.class, (req, s) -> {
            Guild g = guilds.get(req.getFamilyId());
            // An unknown id is answered with no family id, which the search screen reads as not found.
            return g == null ? Reply.ok(AnchorInfoResponse.GuildDetail.getDefaultInstance())
                    : Reply.ok(AnchorInfoResponse.GuildDetail.newBuilder().setFamilyId(g.id)
                    .setName(g.name).setOwnerId(g.owner).setMembers(g.members.size()).build());
        });
        server.on(ActivityProto.ListByStartRequest.class, (req, s) -> {
            AnchorInfoResponse.AnchorListResult.Builder b = AnchorInfoResponse.AnchorListResult.newBuilder();
            List<Guild> all = new ArrayList<>(guilds.values());
            for (int i = Math.max(0, req.getStart()); i < all.size(); i++) {
                b.addAnchor(AnchorInfoResponse.AnchorItem.newBuilder().setFamilyId(all.get(i).id).setName(all.get(i).name));
            }
            return Reply.ok(b.build());
        });
        server.on(ActivityProto.UpdateUserStatusRequest.class, (req, s) -> {
            Guild g = guilds.get(req.getUserId());
            if (s.userId == null || g == null || !account(s.userId).guildId.isEmpty()) {
                return Reply.fail();
            }
            join(g, s.userId);
            return Reply.done();
        });
        server.on(ActivityProto.ApplyFamilyRequest.class, (req, s) -> {
            Guild g = guilds.get(req.getFamilyId());
            if (s.userId == null || g == null || !account(s.userId).guildId.isEmpty()) {
                return Reply.fail();
            }
            g.applicants.add(s.userId);
            account(s.userId).guildState = REVIEWING;
            return Reply.done();
        });
        server.on(ActivityProto.ApplyLeaveFamilyRequest.class, (req, s) -> {
            Guild g = memberGuild(s, req.getFamilyId());
            if (g == null) {
                return Reply.fail();
            }
            return g.quitting.add(s.userId) ? Reply.done() : new Reply(QUIT_PENDING, null);
        });
        server.on(ActivityProto.ForcedFamilyRequest.class, (req, s) -> {
            Guild g = memberGuild(s, req.getFamilyId());
            if (g == null || g.owner.equals(s.userId)) {
                return Reply.fail();
            }
            leave(g, s.userId);
            return Reply.done();
        });
    }

    public Account account(String userId) {
        synchronized (backend) {
            return accounts.computeIfAbsent(userId, id -> new Account());
        }
    }

    /** Publishes an option of the recharge catalogue (the table the app shows). */
    public void offer(String rechargeId, int priceYuan, int coins) {
        synchronized (backend) {
            options.put(rechargeId, new Option(priceYuan, coins, 0));
        }
    }

    /** Publishes a banner (the table CommonBanner the wallet shows) opening the target page. */
    public void banner(String title, String pictureUrl, String target) {
        synchronized (backend) {
            banners.add(Arrays.asList(title, pictureUrl, target));
        }
    }

    /** Publishes a guard period of the recharge catalogue: its price and days. */
    public void offerGuard(String rechargeId, int priceYuan, int days) {
        synchronized (backend) {
            options.put(rechargeId, new Option(priceYuan, 0, days));
        }
    }

    /** The pay provider's notice that an order was paid: once, the coins are credited, or a guard period makes the buyer guard the user its extension names. */
    public boolean completeOrder(String orderId) {
        synchronized (backend) {
            Order order = orders.get(orderId);
            if (order == null || order.paid) {
                return false;
            }
            order.paid = true;
            order.record.message = order.record.message.toBuilder().setStatus(1).build();
            account(order.userId).coins += order.option.coins;
            if (order.option.days > 0 && backend.user(order.extension) != null) {
                backend.profiles.addGuard(order.userId, order.extension, 0);
            }
            return true;
        }
    }

    /** The ids of the orders a user created, oldest first. */
    public List<String> orders(String userId) {
        synchronized (backend) {
            List<String> ids = new ArrayList<>();
            for (Map.Entry<String, Order> e : orders.entrySet()) {
                if (e.getValue().userId.equals(userId)) {
                    ids.add(e.getKey());
                }
            }
            ids.sort(String::compareTo);
            return ids;
        }
    }

    /**
     * The withdrawal page: a form for the user id and a sum in yuan. A sum sent with it that the
     * user's income covers and that is at least the least withdrawal (PublicConfig 11) is taken
     * from the income and kept in the cash history, under review.
     */
    private String cashWithdrawal(StandInServer.HttpRequest req) {
        String userId = req.params.get("userId");
        String amount = req.params.get("amount");
        String result = "";
        if (userId != null && amount != null) {
            long yuan = amount.matches("\\d{1,9}") ? Long.parseLong(amount) : 0;
            Account a = backend.user(userId) == null ? null : account(userId);
            if (a == null || yuan < Long.parseLong(backend.publicConfig.get(11)[0]) || yuan * 100 > a.income) {
                result = "<p>提现失败</p>";
            } else {
                a.income -= yuan * 100;
                long now = System.currentTimeMillis();
                String recordId = id();
                a.cashes.add(new Rec<>(recordId, now, AnchorInfoResponse.CashRecord.newBuilder().setId(recordId)
                        .setMoney((int) (yuan * 100)).setCreateTime(now).setStatus(5).build()));
                result = "<p>提现申请已提交</p>";
            }
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>提现</title></head><body><h1>提现</h1>" + result
                + "<form method=\"post\" action=\"/h5activity/cashWithdrawal\"><input name=\"userId\">"
                + "<input name=\"amount\"><button type=\"submit\">提现</button></form></body></html>";
    }

    /** An anchor earns from a gift received in a room ("" for none): a flow record of the anchor and the room, and income in cents. */
    public void earn(String roomId, String anchorId, String senderId, String giftId, int giftNum, int cents) {
        synchronized (backend) {
            long now = System.currentTimeMillis();
            Account a = account(anchorId);
            a.income += cents;
            UserProto.UserBase sender = backend.userBase(senderId);
            Rec<AnchorInfoResponse.FlowRecord> flow = new Rec<>(id(), now, AnchorInfoResponse.FlowRecord.newBuilder().setGiftId(giftId)
                    .setGroupNum(1).setGiftNum(giftNum).setRecv(cents).setSendUserBase(sender).setCreateTime(now).build());
            a.flows.add(flow);
            if (!roomId.isEmpty()) {
                roomFlows.computeIfAbsent(roomId, k -> new ArrayList<>()).add(flow);
            }
            String giftLogId = id();
            a.gifts.add(new Rec<>(giftLogId, now, BagProto.GiftLog.newBuilder().setId(giftLogId).setGiftId(giftId)
                    .setNum(giftNum).setSendUserBase(sender).setLogDate(now).build()));
            String incomeId = id();
            a.incomes.add(new Rec<>(incomeId, now, AnchorInfoResponse.IncomeRecord.newBuilder().setId(incomeId)
                    .setDesc("礼物收益").setMoney(cents).setCreateTime(now).build()));
        }
    }

    /** A guild registered on the guild web pages. */
    public Guild createGuild(String ownerId, String name) {
        synchronized (backend) {
            Guild g = new Guild(String.valueOf(nextGuildId++), name, ownerId);
            guilds.put(g.id, g);
            account(ownerId).guildId = g.id;
            return g;
        }
    }

    /** The guild head's decision on an application or a quit request. */
    public void decide(String guildId, String userId, boolean accept) {
        synchronized (backend) {
            Guild g = guilds.get(guildId);
            if (g == null) {
                return;
            }
            if (g.applicants.remove(userId)) {
                if (accept) {
                    join(g, userId);
                } else {
                    account(userId).guildState = REFUSED;
                }
            } else if (g.quitting.remove(userId) && accept) {
                leave(g, userId);
            }
        }
    }

    /** The face-check provider's result for a certify id the app started. */
    public void passFaceCheck(String certifyId) {
        synchronized (backend) {
            if (faceChecks.containsKey(certifyId)) {
                passedFaceChecks.add(certifyId);
            }
        }
    }

    /** The certify ids started by a user. */
    public List<String> faceChecks(String userId) {
        synchronized (backend) {
            List<String> ids = new ArrayList<>();
            for (Map.Entry<String, String> e : faceChecks.entrySet()) {
                if (e.getValue().equals(userId)) {
                    ids.add(e.getKey());
                }
            }
            return ids;
        }
    }

    private void join(Guild g, String userId) {
        g.members.add(userId);
        account(userId).guildId = g.id;
    }

    private void leave(Guild g, String userId) {
        g.members.remove(userId);
        g.quitting.remove(userId);
        Account a = account(userId);
        a.guildId = "";
        a.guildState = NO_GUILD;
    }

    private Guild memberGuild(Session s, String guildId) {
        Guild g = guilds.get(guildId);
        return s.userId == null || g == null || !g.members.contains(s.userId) ? null : g;
    }

    private String id() {
        return String.valueOf(nextId++);
    }

    /** Makes an unpaid order for a catalogue option; its price must be what the app charges. */
    private String createOrder(StandInServer.HttpRequest req) {
        Option option = options.get(req.params.get("productId"));
        String userId = req.params.get("userId");
        String payType = req.params.get("payType");
        if (option == null || userId == null || backend.user(userId) == null
                || !String.valueOf(option.price * 100).equals(req.params.get("money"))
                || !("1".equals(payType) || "2".equals(payType))) {
            return "<p>order refused</p>";
        }
        String orderId = "order" + id();
        long now = System.currentTimeMillis();
        Rec<RechargeResultProto.RechargeRecord> record = new Rec<>(orderId, now, RechargeResultProto.RechargeRecord.newBuilder()
                .setId(orderId).setMoney(option.price * 100).setPayType(Integer.parseInt(payType)).setStatus(0)
                .setCreateTime(now).build());
        account(userId).recharges.add(record);
        orders.put(orderId, new Order(userId, option, record, req.params.getOrDefault("extension", "")));
        JsonObject channel = new JsonObject();
        if ("1".equals(payType)) {
            channel.addProperty("orderString", "out_trade_no=" + orderId + "&total_amount=" + option.price);
        } else {
            JsonObject payInfo = new JsonObject();
            // The app id and partner id are fixed strings, and the nonce and sign are only hash
            // codes of the order id and the time rather than values a pay provider issues or signs
            // with a merchant key, so a real payment SDK would not accept them; an order is paid
            // only when completeOrder is called.
            payInfo.addProperty("appid", "standin");
            payInfo.addProperty("partnerid", "standin");
            payInfo.addProperty("prepayid", orderId);
            payInfo.addProperty("noncestr", Integer.toHexString(orderId.hashCode()));
            payInfo.addProperty("timestamp", String.valueOf(now / 1000));
            payInfo.addProperty("sign", Integer.toHexString((orderId + now).hashCode()));
            channel.add("payInfo", payInfo);
        }
        JsonObject json = new JsonObject();
        json.add("payChannelData", channel);
        return json.toString();
    }

    /** The user's certification status, asked under either of its two requests. */
    private Reply certStatus(Session s) {
        return s.userId == null ? Reply.fail() : Reply.ok(CertProto.CertStatus.newBuilder().setStatus(account(s.userId).certStatus).build());
    }

    /** Income to coins at an option's price, for the user or (a guild conversion) for another id. */
    private Reply convert(Session s, String targetId, String rechargeId, String smsCode, int type) {
        Backend.User user = s.userId == null ? null : backend.user(s.userId);
        Option option = options.get(rechargeId);
        if (user == null || option == null || backend.user(targetId) == null || user.phone.isEmpty()) {
            return Reply.fail();
        }
        if (!smsCode.equals(backend.smsCode(user.phone))) {
            return Reply.fail(Backend.WRONG_SMS_CODE);
        }
        Account a = account(s.userId);
        if (a.income < option.price * 100L) {
            return Reply.fail(Backend.NOT_ENOUGH_INCOME);
        }
        a.income -= option.price * 100L;
        account(targetId).coins += option.coins;
        long now = System.currentTimeMillis();
        String recordId = id();
        a.converts.add(new Rec<>(recordId, now, AnchorInfoResponse.ConvertRecord.newBuilder().setId(recordId)
                .setType(type).setGoldShell(option.coins).setCreateTime(now).build()));
        return Reply.done();
    }

    private AnchorInfoResponse.BalanceResult balance(Account a) {
        long dayStart = startOfDay(0), weekStart = startOfDay(6);
        return AnchorInfoResponse.BalanceResult.newBuilder().setBalance(a.income)
                .setDayLiveRecv((int) sum(since(a.flows, dayStart), r -> r.message.getRecv()))
                .setDayLiveEarn((int) sum(since(a.incomes, dayStart), r -> r.message.getMoney()))
                .setWeekLiveEarn((int) sum(since(a.incomes, weekStart), r -> r.message.getMoney()))
                .setTotalLiveEarn((int) sum(a.incomes, r -> r.message.getMoney())).build();
    }

    private AnchorInfoResponse.AnchorInfo anchorInfo(Account a) {
        return AnchorInfoResponse.AnchorInfo.newBuilder().setAnchorType(a.anchorType).setBalance(a.income)
                .setFamily(a.guildId.isEmpty() ? 0 : Integer.parseInt(a.guildId)).build();
    }

    private Reply startFaceCheck(ActivityProto.RealNameCertRequest req, Session s) {
        if (s.userId == null || req.getCertName().isEmpty() || req.getCertNo().isEmpty()) {
            return Reply.fail();
        }
        String certifyId = "cert" + id();
        faceChecks.put(certifyId, s.userId);
        JsonObject biz = new JsonObject();
        biz.addProperty("certify_id", certifyId);
        try {
            // A domain ending in .invalid is reserved and never resolves, so this address opens no
            // face-check page; a check counts only after passFaceCheck marks its certify id as
            // passed.
            String url = "https://standin.invalid/certify?biz_content=" + URLEncoder.encode(biz.toString(), "UTF-8");
            return Reply.ok(SureliveProto.StringListMessage.newBuilder().addDatas(url).build());
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A month ("yyyy-MM") of one kind of flow, a page after lastId, with the month's sum: type 0 the
     * gifts given in the room, asked by its creator; 1 the gifts the anchor received; 2 the anchor's
     * income; no wage fund (3) is kept.
     */
    private Reply monthlyFlows(ActivityProto.MonthlyRecordRequest req, Session s) {
        if (s.userId == null) {
            return Reply.fail();
        }
        List<Rec<AnchorInfoResponse.FlowRecord>> records = new ArrayList<>();
        if (req.getType() == 0) {
            Rooms.Room room = backend.rooms.room(req.getRoomId());
            if (room == null || !room.creatorId.equals(s.userId)) {
                return Reply.fail();
            }
            records = roomFlows.getOrDefault(room.id, records);
        } else if (req.getType() == 1) {
            records = account(s.userId).flows;
        } else if (req.getType() == 2) {
            for (Rec<AnchorInfoResponse.IncomeRecord> r : account(s.userId).incomes) {
                records.add(new Rec<>(r.id, r.time, AnchorInfoResponse.FlowRecord.newBuilder()
                        .setRecv(r.message.getMoney()).setCreateTime(r.time).build()));
            }
        }
        String start = req.getYm() + "-01 00:00:00";
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(parse(start, 0));
        end.add(Calendar.MONTH, 1);
        List<Rec<AnchorInfoResponse.FlowRecord>> month = new ArrayList<>();
        for (Rec<AnchorInfoResponse.FlowRecord> r : records) {
            if (r.time >= parse(start, 0) && r.time < end.getTimeInMillis()) {
                month.add(r);
            }
        }
        AnchorInfoResponse.MonthlyRecordResult.Builder b = AnchorInfoResponse.MonthlyRecordResult.newBuilder()
                .setTotal(sum(month, r -> r.message.getRecv()));
        for (Rec<AnchorInfoResponse.FlowRecord> r : after(month, req.getLastId(), req.getRow(), true)) {
            b.addList(r.message);
        }
        return Reply.ok(b.build());
    }

    private interface Lists<T extends Message> {
        List<Rec<T>> of(Account a);
    }

    private interface Wrap<T extends Message> {
        Message wrap(List<T> list);
    }

    /** Records between the dates (either may be empty), newest first, the page after lastId. */
    private <T extends Message> Reply page(Session s, Lists<T> lists, String startDate, String endDate, String lastId, int row,
                                           Wrap<T> wrap) {
        if (s.userId == null) {
            return Reply.fail();
        }
        List<T> page = new ArrayList<>();
        for (Rec<T> r : after(within(lists.of(account(s.userId)), startDate, endDate), lastId, row, false)) {
            page.add(r.message);
        }
        return Reply.ok(wrap.wrap(page));
    }

    /** Newest first; lastId is a record id, or a time in millis when byTime. */
    private static <T extends Message> List<Rec<T>> after(List<Rec<T>> records, String lastId, int row, boolean byTime) {
        List<Rec<T>> newestFirst = new ArrayList<>(records);
        newestFirst.sort((x, y) -> Long.compare(y.time, x.time));
        List<Rec<T>> page = new ArrayList<>();
        boolean started = lastId.isEmpty();
        for (Rec<T> r : newestFirst) {
            if (started && (row <= 0 || page.size() < row)) {
                page.add(r);
            } else if (!started) {
                started = byTime ? r.time < Long.parseLong(lastId) : r.id.equals(lastId);
                if (byTime && started) {
                    page.add(r);
                }
            }
        }
        return page;
    }

    private static <T extends Message> List<Rec<T>> within(List<Rec<T>> records, String startDate, String endDate) {
        long from = parse(startDate, Long.MIN_VALUE), to = parse(endDate, Long.MAX_VALUE);
        List<Rec<T>> in = new ArrayList<>();
        for (Rec<T> r : records) {
            if (r.time >= from && r.time <= to) {
                in.add(r);
            }
        }
        return in;
    }

    private static <T extends Message> List<Rec<T>> since(List<Rec<T>> records, long from) {
        return within(records, format(from), "");
    }

    private static <T extends Message> long sum(List<Rec<T>> records, ToLongFunction<Rec<T>> value) {
        long total = 0;
        for (Rec<T> r : records) {
            total += value.applyAsLong(r);
        }
        return total;
    }

    private static long startOfDay(int daysBack) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -daysBack);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** The app's date format; an empty date gives the fallback. */
    private static long parse(String date, long fallback) {
        if (date.isEmpty()) {
            return fallback;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date).getTime();
        } catch (ParseException e) {
            return fallback;
        }
    }

    private static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(millis);
    }
}
