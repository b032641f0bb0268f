/* Stand-in for libphonenumber's PhoneNumberDesc as R8 left it (its national number pattern). */
package phone;

public class NumberDesc {
    public String pattern = "";
}
