/*
 * Describes a three-level tree. A top node with code and name holds cityVos; each CityVosDTO holds
 * serviceVos; each ServiceVosDTO identifies one station by id, serviceCode and stationName.
 * Walking from the top node to a city and then to a station yields code and name values of the
 * kind HandoverOrderRequest carries, though nothing here copies them across. Any list in the tree
 * may be null when never set.
 */
package com.ixdenia.jac.station.net.bean.order;

import java.util.List;

public class  HandoverOrderBean {

    private String code;
    private String name;
    private List<CityVosDTO> cityVos;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityVosDTO> getCityVos() {
        return cityVos;
    }

    public void setCityVos(List<CityVosDTO> cityVos) {
        this.cityVos = cityVos;
    }

    /**
     * One city in the tree. serviceVos can be null or empty, so a caller iterating it has to check
     * for null first.
     */
    public static class CityVosDTO {

        private String cityCode;
        private String cityName;
        private List<ServiceVosDTO> serviceVos;

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public List<ServiceVosDTO> getServiceVos() {
            return serviceVos;
        }

        public void setServiceVos(List<ServiceVosDTO> serviceVos) {
            this.serviceVos = serviceVos;
        }


        /**
         * One station. id is a primitive int and so reads 0 when absent, whereas the three string
         * fields read null.
         */
        public static class ServiceVosDTO {

            private int id;
            private String povince;
            private String serviceCode;
            private String stationName;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPovince() {
                return povince;
            }

            public void setPovince(String povince) {
                this.povince = povince;
            }

            public String getServiceCode() {
                return serviceCode;
            }

            public void setServiceCode(String serviceCode) {
                this.serviceCode = serviceCode;
            }

            public String getStationName() {
                return stationName;
            }

            public void setStationName(String stationName) {
                this.stationName = stationName;
            }

            /**
             * Prints every field, with string values in single quotes, e.g. ServiceVosDTO{id=5,
             * povince='A', serviceCode='S1', stationName='N'}. A null string prints as 'null', so
             * null and the text "null" look the same.
             */
            @Override
            public String toString() {
                return "ServiceVosDTO{" +
                        "id=" + id +
                        ", povince='" + povince + '\'' +
                        ", serviceCode='" + serviceCode + '\'' +
                        ", stationName='" + stationName + '\'' +
                        '}';
            }
        }
    }
}
