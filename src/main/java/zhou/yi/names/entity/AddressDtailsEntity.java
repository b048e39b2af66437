/*
 * An address record tied to OrderId and SellerId. It holds recipient, phone, province, city, area
 * and zip code, plus a nested province, city and area tree reached through ProvinceItems.
 */
package zhou.yi.names.entity;

import java.io.Serializable;
import java.util.List;

public class AddressDtailsEntity implements Serializable {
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
    /**
     * The nested classes are inner, not static. Each instance keeps a reference to its enclosing
     * object, and Java serialization writes that enclosing object too.
     */
    public class Data implements Serializable {
        public List<ProvinceEntity> Province;
    }

    public class ProvinceEntity implements Serializable {
        public String Name;
        public List<CityEntity> City;

        public class CityEntity implements Serializable {
            public String Name;
            public List<AreaEntity> Area;
        }

        public class AreaEntity implements Serializable {
            public String Name;
        }
    }
}
