package com.ibm.mesa.jaxb;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Maps an integer attribute or element value (<code>xsd:int</code> and the
 * like) to a {@link Integer}.
 * <p>
 * Surrounding white space is ignored; a <code>null</code> or empty value maps
 * to <code>null</code>.
 * <p>
 * {@link #unmarshal(String)} declares no checked exception, so that it can be
 * called directly.
 */
public class IntegerAdapter extends XmlAdapter<String, Integer> {

    public IntegerAdapter() {
    }

    /**
     * Parses a decimal integer.
     * 
     * @param value
     *     the lexical value, may be <code>null</code>
     * @return
     *     the number, or <code>null</code> for a <code>null</code> or empty value
     * @throws NumberFormatException
     *     if the value is not a valid integer in the range of {@link Integer}
     */
    @Override
    public Integer unmarshal(String value) {
        if (value == null) {
            return null;
        }
        // Whitespace-only input counts as empty and maps to null.
        String v = value.trim();
        if (v.isEmpty()) {
            return null;
        }
        // Out-of-range input throws: "2147483648" is one above Integer.MAX_VALUE. A decimal point,
        // as in "1.0", throws too.
        return Integer.valueOf(v);
    }

    /**
     * Prints a number in decimal.
     * 
     * @param value
     *     the number, may be <code>null</code>
     * @return
     *     its lexical form, or <code>null</code>
     */
    @Override
    public String marshal(Integer value) {
        if (value == null) {
            return null;
        }
        // Plain decimal, with a leading minus for negatives and no grouping.
        return value.toString();
    }

}
