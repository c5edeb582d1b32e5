package com.ibm.identity.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

/**
 * Gson adapter that writes an enum through its value() method and reads it through a static
 * fromValue(String) when the enum declares them. Otherwise it falls back to name() and valueOf.
 */
@SuppressWarnings("rawtypes")
public class EnumTypeAdapter <T extends Enum<T>> implements JsonSerializer<T>, JsonDeserializer<T> {
	@Override public JsonElement serialize(T enumeration, java.lang.reflect.Type type, JsonSerializationContext jsc) {
		Method method = null;
		String stringValue = null;
		try {
			method = enumeration.getClass( ).getMethod("value", new Class[]{ } );
			stringValue = (String)method.invoke(enumeration, new Object[]{ });		
		} catch ( Exception ex ) {
			//
			//	If there is no 'value' method on the enumeration, use the regular name method.
			//	This is consistent with how an enumeration is normally handled by a JSON 
			//	processor.
			//
			stringValue = enumeration.name( );
		}
		return new JsonPrimitive(stringValue); 
	}

	@Override public T deserialize(JsonElement json, java.lang.reflect.Type type, JsonDeserializationContext jdc) throws JsonParseException {
		@SuppressWarnings("unchecked")
		T enumeration = null;
		Method m = null;
		try {
			// type must be the enum's own Class object for these casts to hold.
			m = ((Class<T>)type).getMethod("fromValue", new Class<?>[ ]{ java.lang.String.class } );
            // fromValue is called as a static method, so the receiver passed to invoke is ignored.
            enumeration = (T)m.invoke(type.getClass(),new Object[] { json.getAsString( ) } ); 
		} catch ( IllegalArgumentException ex1 ) {
			throw ex1;
      	} catch ( Exception ex1 ) { 
			//
			//	If there is no 'fromValue' method on the enumeration, attempt getting the 
			//	associated enum class and using the regular valueOf method.
			//	This allows enumeration values and names to match if have already been 
			//	translated from enumerations by another JSON translator.
			//
			enumeration = Enum.valueOf(((Class<T>)type),json.getAsString( ) );
		}
		return enumeration;
	}
}
