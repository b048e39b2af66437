/*
 * Reply wrapper holding a status, message, server time and an AddressDtailsEntity result.
 */
package zhou.yi.names.entity;

import java.io.Serializable;

public  class AddressModel implements Serializable {
    public int Status;
    public String Msg;
    public String ServerTime;
    public AddressDtailsEntity Result;
}
