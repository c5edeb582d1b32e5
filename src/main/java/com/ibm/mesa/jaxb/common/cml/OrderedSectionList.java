/*
 * Holds the repeatable section elements of a list, each bound to an OrderedSection.
 */
package com.ibm.mesa.jaxb.common.cml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrderedSectionList", propOrder = {
    "sections"
})
public class OrderedSectionList {
    @XmlElement(name = "section")
    protected List<OrderedSection> sections;

    // Creates the list on first call and hands back the live list, so sections added to it are
    // marshalled directly.
    public List<OrderedSection> getSections() {
        if (sections == null) {
            sections = new ArrayList<>();
        }
        return sections;
    }
}
