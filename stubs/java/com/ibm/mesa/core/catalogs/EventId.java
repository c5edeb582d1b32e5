// Stand-in for the appliance platform class com.ibm.mesa.core.catalogs.EventId: the name of an event
// of the appliance's event catalog.
package com.ibm.mesa.core.catalogs;

public class EventId {

	private final String name;

	public EventId(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}
}
