// Stand-in for Firebase Messaging's RemoteMessage.Notification (obfuscated m5.g_2): the notification
// part's title (a) and body (b), read from its NotificationParams.
package m5;

public final class g_2 {
    public final String a;
    public final String b;

    public g_2(l_2 params) {
        this.a = params.getString("title");
        this.b = params.getString("body");
    }
}
