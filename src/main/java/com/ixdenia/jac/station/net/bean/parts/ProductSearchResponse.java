/*
 * Models a product search result as three nested levels. The outer object holds a MESSAGE, a
 * STATUS and one ProductInfo; ProductInfo holds text values plus a list of ProductItem; and each
 * ProductItem holds batch, component, quantity, serial number and vendor text. All values,
 * including QTY, are strings with plain accessors and no checks. The nested classes are non-static
 * inner classes, so each ProductInfo needs an enclosing ProductSearchResponse and each ProductItem
 * needs an enclosing ProductInfo when created.
 */
package com.ixdenia.jac.station.net.bean.parts;

import java.util.List;

public class ProductSearchResponse {
    private String MESSAGE;
    private String STATUS;
    /**
     * Null until set, so a chained call on getVEHICLECONFIGQUERY() throws NullPointerException
     * when no ProductInfo was stored.
     */
    private ProductInfo VEHICLECONFIGQUERY;

    public String getMESSAGE() {
        return MESSAGE;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public ProductInfo getVEHICLECONFIGQUERY() {
        return VEHICLECONFIGQUERY;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public void setVEHICLECONFIGQUERY(ProductInfo VEHICLECONFIGQUERY) {
        this.VEHICLECONFIGQUERY = VEHICLECONFIGQUERY;
    }

    /**
     * Being an inner class, it is created as response.new ProductInfo() from an existing
     * ProductSearchResponse instance. A plain new ProductInfo() only compiles inside the outer
     * class's instance code.
     */
    public class ProductInfo {
        /**
         * This COMPONENT is a separate field from ProductItem's COMPONENT, and no code here keeps
         * the two in step.
         */
        private String COMPONENT;
        private String CUSTOM_ORDER;
        private String ITEM;
        private String ITEM_DESC;
        private String ITEM_GOURP;
        private String SHOP_ORDER;
        private String SITE;
        /**
         * Stores the given list reference as is. It is null when unset, so iterating it without a
         * check throws NullPointerException.
         */
        private List<ProductItem> VEHICLE_LIST;
        private String VIN;

        public String getCOMPONENT() {
            return COMPONENT;
        }

        public String getCUSTOM_ORDER() {
            return CUSTOM_ORDER;
        }

        public String getITEM() {
            return ITEM;
        }

        public String getITEM_DESC() {
            return ITEM_DESC;
        }

        public String getITEM_GOURP() {
            return ITEM_GOURP;
        }

        public String getSHOP_ORDER() {
            return SHOP_ORDER;
        }

        public String getSITE() {
            return SITE;
        }

        public List<ProductItem> getVEHICLE_LIST() {
            return VEHICLE_LIST;
        }

        public String getVIN() {
            return VIN;
        }

        public void setCOMPONENT(String COMPONENT) {
            this.COMPONENT = COMPONENT;
        }

        public void setCUSTOM_ORDER(String CUSTOM_ORDER) {
            this.CUSTOM_ORDER = CUSTOM_ORDER;
        }

        public void setITEM(String ITEM) {
            this.ITEM = ITEM;
        }

        public void setITEM_DESC(String ITEM_DESC) {
            this.ITEM_DESC = ITEM_DESC;
        }

        public void setITEM_GOURP(String ITEM_GOURP) {
            this.ITEM_GOURP = ITEM_GOURP;
        }

        public void setSHOP_ORDER(String SHOP_ORDER) {
            this.SHOP_ORDER = SHOP_ORDER;
        }

        public void setSITE(String SITE) {
            this.SITE = SITE;
        }

        public void setVEHICLE_LIST(List<ProductItem> VEHICLE_LIST) {
            this.VEHICLE_LIST = VEHICLE_LIST;
        }

        public void setVIN(String VIN) {
            this.VIN = VIN;
        }

        /**
         * Nested inside ProductInfo as an inner class, so it is created as info.new ProductItem()
         * from an existing ProductInfo.
         */
        public class ProductItem {
            private String BATCH_ID;
            private String COMPONENT;
            private String COMPONENT_DESC;
            private String OPERATION;
            /**
             * Quantity is text, so summing or comparing quantities needs parsing at the call site.
             */
            private String QTY;
            private String Serial_Number;
            private String VENDOR;

            public String getBATCH_ID() {
                return BATCH_ID;
            }

            public String getCOMPONENT() {
                return COMPONENT;
            }

            public String getCOMPONENT_DESC() {
                return COMPONENT_DESC;
            }

            public String getOPERATION() {
                return OPERATION;
            }

            public String getQTY() {
                return QTY;
            }

            public String getSerial_Number() {
                return Serial_Number;
            }

            public String getVENDOR() {
                return VENDOR;
            }

            public void setBATCH_ID(String BATCH_ID) {
                this.BATCH_ID = BATCH_ID;
            }

            public void setCOMPONENT(String COMPONENT) {
                this.COMPONENT = COMPONENT;
            }

            public void setCOMPONENT_DESC(String COMPONENT_DESC) {
                this.COMPONENT_DESC = COMPONENT_DESC;
            }

            public void setOPERATION(String OPERATION) {
                this.OPERATION = OPERATION;
            }

            public void setQTY(String QTY) {
                this.QTY = QTY;
            }

            /**
             * The parameter differs from the field only by the case of its first letter, so the
             * bare assignment writes the field without needing this.
             */
            public void setSerial_Number(String serial_Number) {
                Serial_Number = serial_Number;
            }

            public void setVENDOR(String VENDOR) {
                this.VENDOR = VENDOR;
            }
        }
    }
}
