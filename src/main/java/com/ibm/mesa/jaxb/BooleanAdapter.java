package com.ibm.mesa.jaxb;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Maps an <code>xsd:boolean</code> attribute or element value to a
 * {@link Boolean}.
 * <p>
 * The lexical forms of <code>xsd:boolean</code> are accepted:
 * <code>true</code>, <code>false</code>, <code>1</code> and <code>0</code>,
 * with surrounding white space ignored (<code>true</code> and
 * <code>false</code> also in any letter case). A <code>null</code> or empty
 * value maps to <code>null</code>.
 * <p>
 * {@link #unmarshal(String)} declares no checked exception, so that it can be
 * called directly, e.g. <code>new BooleanAdapter().unmarshal("false")</code>.
 */
public class BooleanAdapter extends XmlAdapter<String, Boolean> {

    public BooleanAdapter() {
    }

    /**
     * Parses an <code>xsd:boolean</code> value.
     * 
     * @param value
     *     the lexical value, may be <code>null</code>
     * @return
     *     the boolean, or <code>null</code> for a <code>null</code> or empty value
     * @throws IllegalArgumentException
     *     if the value is not a valid <code>xsd:boolean</code>
     */
    @Override
    public Boolean unmarshal(String value) {
        // The null check must come first, since trim would throw on null.
        if (value == null) {
            return null;
        }
        // Trimming first accepts padded input such as " 1 " or "\tTRUE\n".
        String v = value.trim();
        if (v.isEmpty()) {
            return null;
        }
        // "1" and "0" must match exactly after trimming, while the words ignore case, so "True"
        // parses but "01" throws.
        if ("1".equals(v) || "true".equalsIgnoreCase(v)) {
            return Boolean.TRUE;
        }
        if ("0".equals(v) || "false".equalsIgnoreCase(v)) {
            return Boolean.FALSE;
        }
        // The message quotes the untrimmed input.
        throw new IllegalArgumentException("Not a valid xsd:boolean value: '" + value + "'");
    }

    /**
     * Prints a boolean as <code>true</code> or <code>false</code>.
     * 
     * @param value
     *     the boolean, may be <code>null</code>
     * @return
     *     its lexical form, or <code>null</code>
     */
    @Override
    public String marshal(Boolean value) {
        if (value == null) {
            return null;
        }
        // Always prints "true" or "false", so an input of "1" comes back as "true".
        return value.toString();
    }

}
