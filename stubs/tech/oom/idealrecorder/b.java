/*
 * Stand-in for the recorder library (not served by any registry, see IdealRecorder.java): the
 * listener, called on the main thread. a(path) save failed, b(path) saved, f() started, g() stopped.
 */
package tech.oom.idealrecorder;

public abstract class b {

    public void a(String path) {
    }

    public void b(String path) {
    }

    public void f() {
    }

    public void g() {
    }
}
