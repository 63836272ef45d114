// Stand-in for the User Messaging Platform's ConsentForm.OnConsentFormDismissedListener (r6.a_2).
package r6;

public interface a_2 {
    /** onConsentFormDismissed; the error is null when all went well. */
    void a(f_2 formError);
}
