// Stand-in for the in-app billing library's purchase details: the app reads none of them.
package c.b.a.a.a;

public class l {
}
