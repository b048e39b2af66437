package zhou.yi.names.entity;

import java.util.List;

public class AddressDtailsEntity {
    public String Address;
    public String Mobile;
    public int OrderId;
    public String Area;
    public String Province;
    public String City;
    //data
    public Data ProvinceItems;
    public String ZipCode;
    public String RecipientName;
    public int SellerId;
    public class Data {
        public List<ProvinceEntity> Province;
    }

    public class ProvinceEntity {
        public String Name;
        public List<CityEntity> City;

        public class CityEntity {
            public String Name;
            public List<AreaEntity> Area;
        }

        public class AreaEntity {
            public String Name;
        }
    }
}
