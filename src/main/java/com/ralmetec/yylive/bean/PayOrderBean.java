/*
 * Holds a parsed payment-order response: the shared envelope fields plus Data, which carries one
 * OrderBean and a list of MCoinsBean balances. OrderBean holds the recipient, the address, the
 * cash total, the order code, a numeric status with its display name, a PayListBean, express data
 * and a list of GoodsJsonBean lines. Each line pairs a quantity, a GuiGe string and a total price
 * with a full GoodsBean record, which has its own PayListBeanX. Every accessor only stores or
 * returns a field, and nothing totals or validates. Unset fields keep Java defaults, so any nested
 * object or list reached through a getter may be null.
 */
package com.ralmetec.yylive.bean;

import java.util.List;

public class PayOrderBean {

    /**
     * Null until setData is called; both the order and the coin list are reached through it, so
     * check it first.
     */
    private DataBean Data;
    private Object RedirectUrl;
    private String StartTime;
    private String EndTime;
    private int ErrorCode;
    private String ErrorMsg;
    private double Times;
    /**
     * A String here, as in MemberViewBean, unlike the Object-typed RemoteIp in the two news beans.
     */
    private String RemoteIp;
    /**
     * Defaults to false until set, so a fresh instance reads as a failed response.
     */
    private boolean IsSuccess;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public Object getRedirectUrl() {
        return RedirectUrl;
    }

    public void setRedirectUrl(Object RedirectUrl) {
        this.RedirectUrl = RedirectUrl;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int ErrorCode) {
        this.ErrorCode = ErrorCode;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public double getTimes() {
        return Times;
    }

    public void setTimes(double Times) {
        this.Times = Times;
    }

    public String getRemoteIp() {
        return RemoteIp;
    }

    public void setRemoteIp(String RemoteIp) {
        this.RemoteIp = RemoteIp;
    }

    public static class DataBean {

        /**
         * Null until setOrder runs; the order's goods, pay list and express data are reachable
         * only through it.
         */
        private OrderBean Order;
        /**
         * Coin balances sit beside the order, not inside it, and this list is null rather than
         * empty if never set.
         */
        private List<MCoinsBean> MCoins;

        public OrderBean getOrder() {
            return Order;
        }

        public void setOrder(OrderBean Order) {
            this.Order = Order;
        }

        /**
         * Introspection keeps MCoins as the property name, because its first two letters are
         * uppercase.
         */
        public List<MCoinsBean> getMCoins() {
            return MCoins;
        }

        public void setMCoins(List<MCoinsBean> MCoins) {
            this.MCoins = MCoins;
        }

        public static class OrderBean {

            private String AccepterName;
            private String AccepterTel;
            private String AddrInfo;
            private String CreateTime;
            private ExpressJsonBean ExpressJson;
            private String OID;
            /**
             * A double, so totals are binary floating point; for example, 0.1 + 0.2 yields
             * 0.30000000000000004, and an equality test against a summed total needs rounding or a
             * tolerance.
             */
            private double OrderCash;
            private String OrderCode;
            /**
             * The numeric status sits beside StatusName; nothing here keeps the two consistent,
             * and an unset status reads as 0.
             */
            private int Status;
            private String StatusName;
            /**
             * PayListBean and the goods-level PayListBeanX have the same fields but are separate
             * classes, so an instance of one cannot be assigned to a field of the other.
             */
            private PayListBean PayList;
            /**
             * Both fields are doubles that default to 0.0; introspection keeps UBeanCount and
             * UBeanFee unchanged as property names, because their first two letters are uppercase.
             */
            private double UBeanCount;
            private double UBeanFee;

            /**
             * Holds one entry per ordered line, and is null, not empty, when never set.
             */
            private List<GoodsJsonBean> GoodsJson;

            public double getUBeanCount() {
                return UBeanCount;
            }

            public void setUBeanCount(double UBeanCount) {
                this.UBeanCount = UBeanCount;
            }

            public double getUBeanFee() {
                return UBeanFee;
            }

            public void setUBeanFee(double UBeanFee) {
                this.UBeanFee = UBeanFee;
            }

            public String getAccepterName() {
                return AccepterName;
            }

            public void setAccepterName(String AccepterName) {
                this.AccepterName = AccepterName;
            }

            public String getAccepterTel() {
                return AccepterTel;
            }

            public void setAccepterTel(String AccepterTel) {
                this.AccepterTel = AccepterTel;
            }

            public String getAddrInfo() {
                return AddrInfo;
            }

            public void setAddrInfo(String AddrInfo) {
                this.AddrInfo = AddrInfo;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public ExpressJsonBean getExpressJson() {
                return ExpressJson;
            }

            public void setExpressJson(ExpressJsonBean ExpressJson) {
                this.ExpressJson = ExpressJson;
            }

            public String getOID() {
                return OID;
            }

            public void setOID(String OID) {
                this.OID = OID;
            }

            public double getOrderCash() {
                return OrderCash;
            }

            public void setOrderCash(double OrderCash) {
                this.OrderCash = OrderCash;
            }

            public String getOrderCode() {
                return OrderCode;
            }

            public void setOrderCode(String OrderCode) {
                this.OrderCode = OrderCode;
            }

            public int getStatus() {
                return Status;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public String getStatusName() {
                return StatusName;
            }

            public void setStatusName(String StatusName) {
                this.StatusName = StatusName;
            }

            public PayListBean getPayList() {
                return PayList;
            }

            public void setPayList(PayListBean PayList) {
                this.PayList = PayList;
            }

            public List<GoodsJsonBean> getGoodsJson() {
                return GoodsJson;
            }

            public void setGoodsJson(List<GoodsJsonBean> GoodsJson) {
                this.GoodsJson = GoodsJson;
            }

            /**
             * Both logistics fields are typed Object, so they may be null or of any type and need
             * a runtime check before casting.
             */
            public static class ExpressJsonBean {

                private Object LogisticsName;
                private Object LogisticsCode;

                public Object getLogisticsName() {
                    return LogisticsName;
                }

                public void setLogisticsName(Object LogisticsName) {
                    this.LogisticsName = LogisticsName;
                }

                public Object getLogisticsCode() {
                    return LogisticsCode;
                }

                public void setLogisticsCode(Object LogisticsCode) {
                    this.LogisticsCode = LogisticsCode;
                }
            }

            public static class PayListBean {

                /**
                 * Defaults to false, and introspection exposes it as the property isPayChooseCoin.
                 */
                private boolean IsPayChooseCoin;
                private Object PayModelList;

                public boolean isIsPayChooseCoin() {
                    return IsPayChooseCoin;
                }

                public void setIsPayChooseCoin(boolean IsPayChooseCoin) {
                    this.IsPayChooseCoin = IsPayChooseCoin;
                }

                public Object getPayModelList() {
                    return PayModelList;
                }

                public void setPayModelList(Object PayModelList) {
                    this.PayModelList = PayModelList;
                }
            }

            public static class GoodsJsonBean {

                /**
                 * The quantity is an int and TotalPrice a separate double; nothing here checks
                 * that TotalPrice equals GoodsNumber times the goods Price, for example 7.5 for 3
                 * items at 2.5.
                 */
                private int GoodsNumber;
                private String GuiGe;
                private double TotalPrice;
                /**
                 * This field name starts lowercase, unlike its siblings; getGoods still gives the
                 * property goods, and the value is null until setGoods runs.
                 */
                private GoodsBean goods;

                public GoodsBean getGoods() {
                    return goods;
                }

                public void setGoods(GoodsBean goods) {
                    this.goods = goods;
                }

                public int getGoodsNumber() {
                    return GoodsNumber;
                }

                public void setGoodsNumber(int GoodsNumber) {
                    this.GoodsNumber = GoodsNumber;
                }

                public String getGuiGe() {
                    return GuiGe;
                }

                public void setGuiGe(String GuiGe) {
                    this.GuiGe = GuiGe;
                }

                public double getTotalPrice() {
                    return TotalPrice;
                }

                public void setTotalPrice(double TotalPrice) {
                    this.TotalPrice = TotalPrice;
                }

                public static class GoodsBean {

                    /**
                     * Holds the goods-level pay options as PayListBeanX, a different type from the
                     * order-level PayListBean.
                     */
                    private PayListBeanX PayList;
                    private int ID;
                    private String OID;
                    private String TypeOID;
                    private String Name;
                    /**
                     * A single String, not a list, so any splitting into separate images is left
                     * to the reader.
                     */
                    private String ImgList;
                    private double Price;
                    /**
                     * Both counts are ints that default to 0 when unset, and no code here keeps
                     * SaleCount within StockNumber.
                     */
                    private int StockNumber;
                    private int SaleCount;
                    /**
                     * Status is a String on goods but an int on OrderBean, so the two cannot be
                     * compared directly.
                     */
                    private String Status;
                    private int Sort;
                    private double Growth;
                    private String Summary;
                    private String CreateUserOID;
                    private String CreateUserName;
                    private String CreateTime;
                    private String ModifyUserOID;
                    private String ModifyUserName;
                    private String ModifyTime;
                    private boolean IsDeleted;

                    public String getCreateTime() {
                        return CreateTime;
                    }

                    public void setCreateTime(String createTime) {
                        CreateTime = createTime;
                    }

                    public String getCreateUserOID() {
                        return CreateUserOID;
                    }

                    public void setCreateUserOID(String createUserOID) {
                        CreateUserOID = createUserOID;
                    }

                    public String getCreateUserName() {
                        return CreateUserName;
                    }

                    public void setCreateUserName(String createUserName) {
                        CreateUserName = createUserName;
                    }

                    public String getModifyTime() {
                        return ModifyTime;
                    }

                    public void setModifyTime(String modifyTime) {
                        ModifyTime = modifyTime;
                    }

                    public String getModifyUserOID() {
                        return ModifyUserOID;
                    }

                    public void setModifyUserOID(String modifyUserOID) {
                        ModifyUserOID = modifyUserOID;
                    }

                    public String getModifyUserName() {
                        return ModifyUserName;
                    }

                    public void setModifyUserName(String modifyUserName) {
                        ModifyUserName = modifyUserName;
                    }

                    public boolean isIsDeleted() {
                        return IsDeleted;
                    }

                    /**
                     * The parameter is named deleted, but introspection reads the property as
                     * isDeleted through isIsDeleted.
                     */
                    public void setIsDeleted(boolean deleted) {
                        IsDeleted = deleted;
                    }

                    public PayListBeanX getPayList() {
                        return PayList;
                    }

                    /**
                     * Assigns without this because payList and PayList differ in case and are
                     * distinct names.
                     */
                    public void setPayList(PayListBeanX payList) {
                        PayList = payList;
                    }

                    public int getID() {
                        return ID;
                    }

                    public void setID(int ID) {
                        this.ID = ID;
                    }

                    public String getOID() {
                        return OID;
                    }

                    public void setOID(String OID) {
                        this.OID = OID;
                    }

                    public String getTypeOID() {
                        return TypeOID;
                    }

                    public void setTypeOID(String typeOID) {
                        TypeOID = typeOID;
                    }

                    public String getName() {
                        return Name;
                    }

                    public void setName(String name) {
                        Name = name;
                    }

                    public String getImgList() {
                        return ImgList;
                    }

                    public void setImgList(String imgList) {
                        ImgList = imgList;
                    }

                    public double getPrice() {
                        return Price;
                    }

                    public void setPrice(double price) {
                        Price = price;
                    }

                    public int getStockNumber() {
                        return StockNumber;
                    }

                    public void setStockNumber(int stockNumber) {
                        StockNumber = stockNumber;
                    }

                    public int getSaleCount() {
                        return SaleCount;
                    }

                    public void setSaleCount(int saleCount) {
                        SaleCount = saleCount;
                    }

                    public String getStatus() {
                        return Status;
                    }

                    public void setStatus(String status) {
                        Status = status;
                    }

                    public int getSort() {
                        return Sort;
                    }

                    public void setSort(int sort) {
                        Sort = sort;
                    }

                    public double getGrowth() {
                        return Growth;
                    }

                    public void setGrowth(double growth) {
                        Growth = growth;
                    }

                    public String getSummary() {
                        return Summary;
                    }

                    public void setSummary(String summary) {
                        Summary = summary;
                    }



                    /**
                     * Same shape as PayListBean but a distinct nested type, reached as
                     * GoodsBean.PayListBeanX.
                     */
                    public static class PayListBeanX {

                        private boolean IsPayChooseCoin;
                        /**
                         * Declared Object, so callers must check its runtime type before treating
                         * it as a collection.
                         */
                        private Object PayModelList;

                        public boolean isIsPayChooseCoin() {
                            return IsPayChooseCoin;
                        }

                        public void setIsPayChooseCoin(boolean IsPayChooseCoin) {
                            this.IsPayChooseCoin = IsPayChooseCoin;
                        }

                        public Object getPayModelList() {
                            return PayModelList;
                        }

                        public void setPayModelList(Object PayModelList) {
                            this.PayModelList = PayModelList;
                        }
                    }
                }
            }
        }

        /**
         * Balance defaults to 0.0, so an entry whose balance was never set looks the same as a
         * zero balance.
         */
        public static class MCoinsBean {

            private String CoinName;
            private String CoinOid;
            /**
             * CoinKey is typed Object while CoinName and CoinOid are Strings, so it needs a
             * runtime type check before use.
             */
            private Object CoinKey;
            private double Balance;

            public String getCoinName() {
                return CoinName;
            }

            public void setCoinName(String CoinName) {
                this.CoinName = CoinName;
            }

            /**
             * Introspection names this property coinOid, because only the first letter of CoinOid
             * is uppercase.
             */
            public String getCoinOid() {
                return CoinOid;
            }

            public void setCoinOid(String CoinOid) {
                this.CoinOid = CoinOid;
            }

            public Object getCoinKey() {
                return CoinKey;
            }

            public void setCoinKey(Object CoinKey) {
                this.CoinKey = CoinKey;
            }

            public double getBalance() {
                return Balance;
            }

            /**
             * Stores the value as given; nothing here rejects a negative balance.
             */
            public void setBalance(double Balance) {
                this.Balance = Balance;
            }
        }
    }
}
