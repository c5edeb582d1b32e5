// Stand-in for the appliance platform class com.ibm.mesa.literals: small helpers that build
// arrays, (key, value) pairs and maps inline, e.g. in static field initialisers.
package com.ibm.mesa;

import java.util.LinkedHashMap;
import java.util.Map;

public final class literals {

	private literals() {
	}

	/** An immutable (first, second) pair, as returned by {@link literals#Tuple(Object, Object)}. */
	public static final class Tuple<A, B> {
		private final A first;
		private final B second;

		public Tuple(A first, B second) {
			this.first = first;
			this.second = second;
		}

		public A getFirst() {
			return first;
		}

		public B getSecond() {
			return second;
		}

		@Override
		public String toString() {
			return "(" + first + ", " + second + ")";
		}
	}

	@SafeVarargs
	public static <T> T[] Array(T... items) {
		return items;
	}

	public static <A, B> Tuple<A, B> Tuple(A a, B b) {
		return new Tuple<A, B>(a, b);
	}

	/** A map holding the entries in the given order; a later entry with the same key replaces an earlier one. */
	@SafeVarargs
	public static <K, V> Map<K, V> Map(Tuple<? extends K, ? extends V>... entries) {
		Map<K, V> map = new LinkedHashMap<K, V>();
		for (Tuple<? extends K, ? extends V> entry : entries) {
			map.put(entry.getFirst(), entry.getSecond());
		}
		return map;
	}
}
