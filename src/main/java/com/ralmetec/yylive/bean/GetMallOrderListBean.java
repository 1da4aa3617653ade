/*
 * Holds a response envelope with the same header fields as the address-list response and a
 * DataBean payload that carries paging numbers, a page of order entries and a list of status
 * choices. Each order entry (ListBean) holds a list of GoodsJsonBean lines, each wrapping one
 * GoodsBean product record that in turn carries a PayListBean, and the order also holds an
 * ExpressJsonBean. Every member is a plain getter and setter pair with no checks or derived
 * values, so nested objects and lists are null and primitives are false or zero until set. A
 * product is reached through getData().getList().get(i).getGoodsJson().get(j).getGoods().
 */
package com.ralmetec.yylive.bean;

import java.util.List;

public class GetMallOrderListBean {
    private boolean IsSuccess;
    /**
     * Null until setData runs; a chained getData() call on a bean where it was never set throws
     * NullPointerException.
     */
    private DataBean Data;
    /**
     * Typed as Object, so any value may be stored; check its runtime type before casting.
     */
    private Object RedirectUrl;
    private String StartTime;
    private String EndTime;
    private int ErrorCode;
    private String ErrorMsg;
    private double Times;
    private String RemoteIp;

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

    /**
     * Paging numbers are stored exactly as set: no method derives TotalPageCount from
     * TotalItemCount and PageSize, or checks that StartItemIndex and EndItemIndex lie inside the
     * page; with TotalItemCount 45 and PageSize 10, TotalPageCount still reads 0 unless it is set
     * as well.
     */
    public static class DataBean {
        private int CurrentPageIndex;
        private int EndItemIndex;
        private int PageSize;
        private int StartItemIndex;
        private int TotalItemCount;
        private int TotalPageCount;
        /**
         * This field is named List beside the java.util.List type; Java reads List as a type where
         * a type is expected, but inside DataBean an expression using the simple name List means
         * this field, so a static call on java.util.List here needs the qualified name. Null until
         * setList runs.
         */
        private List<ListBean> List;
        /**
         * Null until set; getStatusList returns the stored list itself, so edits made through it
         * change this bean.
         */
        private List<StatusListBean> StatusList;

        public int getCurrentPageIndex() {
            return CurrentPageIndex;
        }

        public void setCurrentPageIndex(int CurrentPageIndex) {
            this.CurrentPageIndex = CurrentPageIndex;
        }

        public int getEndItemIndex() {
            return EndItemIndex;
        }

        public void setEndItemIndex(int EndItemIndex) {
            this.EndItemIndex = EndItemIndex;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public int getStartItemIndex() {
            return StartItemIndex;
        }

        public void setStartItemIndex(int StartItemIndex) {
            this.StartItemIndex = StartItemIndex;
        }

        public int getTotalItemCount() {
            return TotalItemCount;
        }

        public void setTotalItemCount(int TotalItemCount) {
            this.TotalItemCount = TotalItemCount;
        }

        public int getTotalPageCount() {
            return TotalPageCount;
        }

        public void setTotalPageCount(int TotalPageCount) {
            this.TotalPageCount = TotalPageCount;
        }

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        public List<StatusListBean> getStatusList() {
            return StatusList;
        }

        public void setStatusList(List<StatusListBean> StatusList) {
            this.StatusList = StatusList;
        }

        /**
         * One order entry: identifiers, recipient name, address and phone, an int status with its
         * display name, the order amount and code, its goods lines and a shipping record.
         */
        public static class ListBean {
            /**
             * Typed Object here, while GoodsBean.PayList is a PayListBean; the two share a name
             * but not a type, so a cast written for one does not fit the other.
             */
            private Object PayList;
            private String OID;
            private String CreateTime;
            private String AccepterName;
            private String AddrInfo;
            private String AccepterTel;
            /**
             * An int, whereas StatusListBean.Value is a String, so matching an order to a status
             * choice needs a conversion on one side, for example
             * String.valueOf(getStatus()).equals(choice.getValue()).
             */
            private int Status;
            private String StatusName;
            /**
             * A double, so summing amounts carries binary rounding, as in 0.1 + 0.2 giving
             * 0.30000000000000004; nothing here relates it to the TotalPrice of the goods lines.
             */
            private double OrderCash;
            private String OrderCode;
            private List<GoodsJsonBean> GoodsJson;
            private ExpressJsonBean ExpressJson;

            /**
             * Null until setExpressJson runs, and both fields inside ExpressJsonBean are
             * Object-typed and may themselves be null.
             */
            public ExpressJsonBean getExpressJson() {
                return ExpressJson;
            }

            /**
             * The parameter differs from the field only in letter case, so the bare name
             * ExpressJson on the left is the field and no this prefix is needed.
             */
            public void setExpressJson(ExpressJsonBean expressJson) {
                ExpressJson = expressJson;
            }

            public Object getPayList() {
                return PayList;
            }

            public void setPayList(Object PayList) {
                this.PayList = PayList;
            }

            public String getOID() {
                return OID;
            }

            public void setOID(String OID) {
                this.OID = OID;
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

            public String getAddrInfo() {
                return AddrInfo;
            }

            public void setAddrInfo(String AddrInfo) {
                this.AddrInfo = AddrInfo;
            }

            public String getAccepterTel() {
                return AccepterTel;
            }

            public void setAccepterTel(String AccepterTel) {
                this.AccepterTel = AccepterTel;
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

            public String getOrderCode() {
                return OrderCode;
            }

            public void setOrderCode(String OrderCode) {
                this.OrderCode = OrderCode;
            }

            public List<GoodsJsonBean> getGoodsJson() {
                return GoodsJson;
            }

            public void setGoodsJson(List<GoodsJsonBean> GoodsJson) {
                this.GoodsJson = GoodsJson;
            }

            /**
             * Shipping record whose two fields are typed Object, so a reader must check the
             * runtime type before treating either as text.
             */
            public static class ExpressJsonBean {

                private Object LogisticsName;
                private Object LogisticsCode;

                public Object getLogisticsName() {
                    return LogisticsName;
                }

                public void setLogisticsName(Object logisticsName) {
                    LogisticsName = logisticsName;
                }

                public Object getLogisticsCode() {
                    return LogisticsCode;
                }

                public void setLogisticsCode(Object logisticsCode) {
                    LogisticsCode = logisticsCode;
                }
            }

            /**
             * One goods line of an order: the product record, a quantity, a GuiGe string and a
             * line total.
             */
            public static class GoodsJsonBean {
                /**
                 * Lower-case, unlike the other fields in these beans; its accessors are getGoods
                 * and setGoods, and it is null until set.
                 */
                private GoodsBean goods;
                private int GoodsNumber;
                private String GuiGe;
                /**
                 * Stored as given; nothing computes it from GoodsNumber times GoodsBean.Price, so
                 * 3 units at 12.5 read 37.5 here only if 37.5 was set.
                 */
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

                /**
                 * Product record holding identifiers, name, an image string, price, stock and sale
                 * counts, a deleted flag, audit fields, a String status, a sort number, a Growth
                 * value, a summary and payment options.
                 */
                public static class GoodsBean {
                    private PayListBean PayList;
                    private int ID;
                    private String OID;
                    private String TypeOID;
                    private String Name;
                    /**
                     * A single String; no method here splits it into separate entries.
                     */
                    private String ImgList;
                    private double Price;
                    /**
                     * StockNumber and SaleCount are independent ints; setting one never changes
                     * the other.
                     */
                    private int StockNumber;
                    private int SaleCount;
                    private boolean IsDeleted;
                    private String CreateTime;
                    private String CreateUserOID;
                    private String CreateUserName;
                    private String ModifyTime;
                    private String ModifyUserOID;
                    private String ModifyUserName;
                    /**
                     * A String here, unlike the int Status on ListBean, so the two statuses cannot
                     * be compared without converting one of them.
                     */
                    private String Status;
                    private int Sort;
                    private double Growth;
                    private String Summary;

                    public PayListBean getPayList() {
                        return PayList;
                    }

                    public void setPayList(PayListBean PayList) {
                        this.PayList = PayList;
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

                    public void setTypeOID(String TypeOID) {
                        this.TypeOID = TypeOID;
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

                    public int getStockNumber() {
                        return StockNumber;
                    }

                    public void setStockNumber(int StockNumber) {
                        this.StockNumber = StockNumber;
                    }

                    public int getSaleCount() {
                        return SaleCount;
                    }

                    public void setSaleCount(int SaleCount) {
                        this.SaleCount = SaleCount;
                    }

                    public boolean isIsDeleted() {
                        return IsDeleted;
                    }

                    public void setIsDeleted(boolean IsDeleted) {
                        this.IsDeleted = IsDeleted;
                    }

                    public String getCreateTime() {
                        return CreateTime;
                    }

                    public void setCreateTime(String CreateTime) {
                        this.CreateTime = CreateTime;
                    }

                    public String getCreateUserOID() {
                        return CreateUserOID;
                    }

                    public void setCreateUserOID(String CreateUserOID) {
                        this.CreateUserOID = CreateUserOID;
                    }

                    public String getCreateUserName() {
                        return CreateUserName;
                    }

                    public void setCreateUserName(String CreateUserName) {
                        this.CreateUserName = CreateUserName;
                    }

                    public String getModifyTime() {
                        return ModifyTime;
                    }

                    public void setModifyTime(String ModifyTime) {
                        this.ModifyTime = ModifyTime;
                    }

                    public String getModifyUserOID() {
                        return ModifyUserOID;
                    }

                    public void setModifyUserOID(String ModifyUserOID) {
                        this.ModifyUserOID = ModifyUserOID;
                    }

                    public String getModifyUserName() {
                        return ModifyUserName;
                    }

                    public void setModifyUserName(String ModifyUserName) {
                        this.ModifyUserName = ModifyUserName;
                    }

                    public String getStatus() {
                        return Status;
                    }

                    public void setStatus(String Status) {
                        this.Status = Status;
                    }

                    public int getSort() {
                        return Sort;
                    }

                    public void setSort(int Sort) {
                        this.Sort = Sort;
                    }

                    public double getGrowth() {
                        return Growth;
                    }

                    public void setGrowth(double Growth) {
                        this.Growth = Growth;
                    }

                    public String getSummary() {
                        return Summary;
                    }

                    public void setSummary(String Summary) {
                        this.Summary = Summary;
                    }

                    /**
                     * Payment options of a product: a boolean flag and an Object-typed list field
                     * with no element type, so its contents need a runtime type check before use.
                     */
                    public static class PayListBean {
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
                }
            }
        }

        /**
         * One status choice with a selected flag, display text and a String value; nothing here
         * keeps at most one entry selected.
         */
        public static class StatusListBean {
            private boolean Selected;
            private String Text;
            private String Value;

            public boolean isSelected() {
                return Selected;
            }

            public void setSelected(boolean Selected) {
                this.Selected = Selected;
            }

            public String getText() {
                return Text;
            }

            public void setText(String Text) {
                this.Text = Text;
            }

            public String getValue() {
                return Value;
            }

            public void setValue(String Value) {
                this.Value = Value;
            }
        }
    }
}
