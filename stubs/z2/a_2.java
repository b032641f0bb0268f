/* Stands in for play-services-tasks' Continuation as R8 left it in a merged class (o = then, over the minified Task o_2). */
package z2;

public interface a_2 {
    Object o(o_2 task) throws Exception;
}
