// Stand-in for Glide's target: where a request's image goes; the listeners are handed one and
// read nothing from it.
package c.c.a.f.a;

public class h<R> {
}
