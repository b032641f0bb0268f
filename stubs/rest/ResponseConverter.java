/* Stand-in for Retrofit's Converter as R8 left it in a merged class. */
package rest;

public interface ResponseConverter {
    Object parseJson(Object body) throws java.io.IOException;
}
