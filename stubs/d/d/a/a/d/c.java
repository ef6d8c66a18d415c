/*
 * Stand-in for the cloud speech recognizer's SDK (see d/b.java): the listener. status 2 =
 * recognised, 3 = failed.
 */
package d.d.a.a.d;

public interface c {
    void f(b recognizer, long requestId, String result, int status, Exception exception);
}
