// Stand-in for the appliance platform class com.ibm.mesa.json.Json: reads JSON into a JAXB object with gson.
package com.ibm.mesa.json;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Json {

	/**
	 * Reads json into a new object of type. fields names, per class, the fields that are read from the
	 * JSON: for a class in the map, every other field (its own or inherited) is left unset; classes not
	 * in the map are read in full. A null map reads everything.
	 */
	public static <T> T fromJson(String json, Class<T> type, Map<Class, String[]> fields) {
		GsonBuilder builder = new GsonBuilder();
		if (fields != null && !fields.isEmpty()) {
			builder.addDeserializationExclusionStrategy(new FieldListStrategy(fields));
		}
		Gson gson = builder.create();
		return gson.fromJson(json, type);
	}

	// Skips a field declared in class D when D is one of the listed classes or a superclass of one,
	// and the field's name is in none of the lists of those classes.
	private static class FieldListStrategy implements ExclusionStrategy {
		private final Map<Class, String[]> fields;

		FieldListStrategy(Map<Class, String[]> fields) {
			this.fields = fields;
		}

		@Override
		public boolean shouldSkipField(FieldAttributes f) {
			Class<?> declaring = f.getDeclaringClass();
			boolean listed = false;
			Set<String> allowed = new HashSet<String>();
			for (Map.Entry<Class, String[]> entry : fields.entrySet()) {
				if (declaring.isAssignableFrom(entry.getKey())) {
					listed = true;
					allowed.addAll(Arrays.asList(entry.getValue()));
				}
			}
			return listed && !allowed.contains(f.getName());
		}

		@Override
		public boolean shouldSkipClass(Class<?> clazz) {
			return false;
		}
	}
}
