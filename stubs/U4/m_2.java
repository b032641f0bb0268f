/* Stands in for retrofit2.Converter (convert = s) as the copied converter-scalars converters in app/network/converter (dead library code) implement it. */
package U4;

public interface m_2 {
    Object s(Object value);
}
