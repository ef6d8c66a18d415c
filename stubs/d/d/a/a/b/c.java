/*
 * Stand-in for the cloud speech recognizer's SDK (a server, not rebuilt; see d/b.java): the
 * parameters of one request. O(data) the audio; U(source), Q, R, N and S set options of the
 * service, which this stand-in has no use for.
 */
package d.d.a.a.b;

public class c {

    byte[] data;

    public static c x() {
        return new c();
    }

    public void O(byte[] data) {
        this.data = data;
    }

    public void U(d.d.a.a.a.b sourceType) {
    }

    public void Q(int option) {
    }

    public void R(int option) {
    }

    public void N(int option) {
    }

    public void S(String option) {
    }

    public byte[] getData() {
        return data;
    }
}
