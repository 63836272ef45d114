// Stand-in for the User Messaging Platform's ConsentInformation.OnConsentInfoUpdateSuccessListener (r6.c_2).
package r6;

public interface c_2 {
    /** onConsentInfoUpdateSuccess. */
    void a();
}
