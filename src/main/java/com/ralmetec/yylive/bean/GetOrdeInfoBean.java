/*
 * Holds one order's detail response: the status block, then a DataBean wrapping a single
 * OrderBean. The order carries recipient and address text, a status code with its display name,
 * and the total cash. It also holds a list of GoodsJsonBean lines, each wrapping a GoodsBean with
 * quantity, spec text and line total, and an ExpressJsonBean with the logistics name and code as
 * text. Every accessor just reads or writes its field. Reaching a goods name means walking
 * getData, getOrder, getGoodsJson, an element's getGoods and getName, and any of these levels can
 * be null when it was never set.
 */
package com.ralmetec.yylive.bean;

import java.util.List;

/**
 * Envelope of one order's detail. Same order shape as PayOrderBean, but the express fields are
 * Strings because the detail screen passes them to setText.
 */
public class GetOrdeInfoBean {

    private boolean IsSuccess;
    private DataBean Data;
    private Object RedirectUrl;
    private String StartTime;
    private String EndTime;
    private int ErrorCode;
    /**
     * Text that stays null unless set; it is stored separately from ErrorCode and not derived from
     * it.
     */
    private String ErrorMsg;
    private double Times;
    private String RemoteIp;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    /**
     * Null until set, so getData().getOrder() needs a check on the first call before the second.
     */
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

        private OrderBean Order;

        public OrderBean getOrder() {
            return Order;
        }

        public void setOrder(OrderBean Order) {
            this.Order = Order;
        }

        public static class OrderBean {

            /**
             * Order identifier as text, kept apart from OrderCode; nothing here links or checks
             * the two.
             */
            private String OID;
            private String OrderCode;
            private String CreateTime;
            private String AccepterName;
            /**
             * A String, so leading zeros and separators in a phone number are kept as given.
             */
            private String AccepterTel;
            private String AddrInfo;
            /**
             * 0 unpaid, 1 and 2 paid or shipped, 3 done, -1 cancelled.
             */
            private int Status;
            private String StatusName;
            /**
             * Total stored as given and not recomputed from the GoodsJson lines. With two lines of
             * 10.5 and 4.5, the sum 15.0 matches only if OrderCash was also set to 15.0.
             */
            private double OrderCash;
            private List<GoodsJsonBean> GoodsJson;
            private ExpressJsonBean ExpressJson;

            public String getOID() {
                return OID;
            }

            public void setOID(String OID) {
                this.OID = OID;
            }

            public String getOrderCode() {
                return OrderCode;
            }

            public void setOrderCode(String OrderCode) {
                this.OrderCode = OrderCode;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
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

            public double getOrderCash() {
                return OrderCash;
            }

            public void setOrderCash(double OrderCash) {
                this.OrderCash = OrderCash;
            }

            /**
             * Returns the stored list itself and is null until set, so an order with no goods can
             * show up as either null or an empty list.
             */
            public List<GoodsJsonBean> getGoodsJson() {
                return GoodsJson;
            }

            public void setGoodsJson(List<GoodsJsonBean> GoodsJson) {
                this.GoodsJson = GoodsJson;
            }

            /**
             * Null until set, so read LogisticsName or LogisticsCode only after checking the
             * express block exists.
             */
            public ExpressJsonBean getExpressJson() {
                return ExpressJson;
            }

            public void setExpressJson(ExpressJsonBean ExpressJson) {
                this.ExpressJson = ExpressJson;
            }

            public static class GoodsJsonBean {

                /**
                 * Lower-case key, as in the other order beans.
                 */
                private GoodsBean goods;
                /**
                 * Quantity as int, not checked against TotalPrice. Multiplying Price 9.9 by 3 as
                 * doubles gives 29.700000000000003, so a recomputed line total can differ from the
                 * stored one by rounding.
                 */
                private int GoodsNumber;
                /**
                 * Spec text kept as a single String; no splitting or parsing of it happens here.
                 */
                private String GuiGe;
                private double TotalPrice;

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
                     * The goods' own identifier, separate from the order's OID on OrderBean.
                     */
                    private String OID;
                    private String Name;
                    /**
                     * One String; any splitting of it into parts is left to the reader.
                     */
                    private String ImgList;
                    private double Price;

                    public String getOID() {
                        return OID;
                    }

                    public void setOID(String OID) {
                        this.OID = OID;
                    }

                    public String getName() {
                        return Name;
                    }

                    public void setName(String Name) {
                        this.Name = Name;
                    }

                    public String getImgList() {
                        return ImgList;
                    }

                    public void setImgList(String ImgList) {
                        this.ImgList = ImgList;
                    }

                    public double getPrice() {
                        return Price;
                    }

                    public void setPrice(double Price) {
                        this.Price = Price;
                    }
                }
            }

            /**
             * Both fields are text, so a logistics code with leading zeros or letters survives
             * unchanged.
             */
            public static class ExpressJsonBean {

                private String LogisticsName;
                private String LogisticsCode;

                public String getLogisticsName() {
                    return LogisticsName;
                }

                public void setLogisticsName(String LogisticsName) {
                    this.LogisticsName = LogisticsName;
                }

                public String getLogisticsCode() {
                    return LogisticsCode;
                }

                public void setLogisticsCode(String LogisticsCode) {
                    this.LogisticsCode = LogisticsCode;
                }
            }
        }
    }
}
