package com.ibm.identity.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.MalformedJsonException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map.Entry;

public class IdentityJson extends HashMap<String, Object> {

	private static final long serialVersionUID = 1L;
	
	// KEEP_EMPTY_STRINGS is a flag to indicate if notation should keep json values that are unspecified
	private boolean KEEP_EMPTY_STRINGS = false;
	// KEEP_EMPTY_ARRAYS is a flag to indicate if notation should keep empty json arrays for further processing
	private boolean KEEP_EMPTY_ARRAYS = false;
	public static final ArrayList<Class> ALLOWED_CLASSES = new ArrayList<>();
	
	private static final IdentityLogger _logger = IdentityLogger.getLogger(IdentityJson.class);

	private static Gson gson_builder = null;
	
	static {
		ALLOWED_CLASSES.add(String.class);
		ALLOWED_CLASSES.add(Integer.class);
		ALLOWED_CLASSES.add(Double.class);
		ALLOWED_CLASSES.add(Long.class);
		ALLOWED_CLASSES.add(Float.class);
		ALLOWED_CLASSES.add(Boolean.class);		
		ALLOWED_CLASSES.add(IdentityJson.class);
	
		GsonBuilder gb = new GsonBuilder() ;
		gb.registerTypeHierarchyAdapter(Enum.class, new EnumTypeAdapter());
		gb.serializeNulls( );
		gson_builder = gb.disableHtmlEscaping().create();	
	}

	/**
	 *	Creates and initializes a JSON object from the string.
	 */
	public IdentityJson(String jsonString) throws MalformedJsonException{
		buildFromJson(jsonString);
	}

	/**
	 *	Creates and initializes a JSON object from the string.
	 *	Then, if the value for any key is specified as an empty string, 
	 *	it is kept for any further processing.
	 *	KEEP_EMPTY_STRINGS is a flag to do this.  When flag is not set,
	 *	empty values are not written. 
	 */
	public IdentityJson(String jsonString, boolean keepEmptyStrings) throws MalformedJsonException{
		KEEP_EMPTY_STRINGS = keepEmptyStrings;
		buildFromJson(jsonString);
	}

	/**
	 *	Creates and initializes a JSON object from the string.
	 *	On instantiation, if the value for any key is specified as an empty string, 
	 *	it is kept and set for further processing.
	 *	KEEP_EMPTY_STRINGS is a flag to do this.  When flag is not set,
	 *	empty values are not set. 
	 *	On instantiation, if the value for any key is specified as an empty array, 
	 *	it is kept	and set for further processing.  When flag is not set, empty values 
	 *	are not set. 
	 *	KEEP_EMPTY_ARRAYS is a flag to do this.  
	 */
	public IdentityJson(String jsonString, boolean keepEmptyStrings, boolean keepEmptyArrays) throws MalformedJsonException{
		KEEP_EMPTY_STRINGS = keepEmptyStrings;
		KEEP_EMPTY_ARRAYS = keepEmptyArrays;
		buildFromJson(jsonString);
	}
	
	/**
	 *	Creates and initializes a JSON object to contain a single key-value pair.
	 */
    public IdentityJson(String key, Object value) {
		this.put(key, value);
	}
    
    /**
	 *	Creates the JSON object but does not initialize it.
	 */
	public IdentityJson() {
	}

    /**
	 *	Creates and initializes a JSON object to contain the specified keys.
	 */
	public IdentityJson(String[] keys) {
		for(String k:keys) {
			super.put(k, null);
		}
	}	
	
	/**
	 *	Adds a key-value pair to the JSON object.
	 *	If the key specified isn't present in the JSON object,
	 *	this method simply maps the key to the value.
	 *	If, on the other hand, the key is present in the JSON
	 *	object, its current value will be replaced by an array-list.
	 *	It the value for the key is still a primitive type,
	 *	this method will create a new array-list containing
	 *	the current and the new value.  If the value is already
	 *	an array-list, the new value will be appended to the array.
	 */
	@SuppressWarnings("unchecked")
	public Object add(String key, Object value) throws MalformedJsonException, InvalidJsonDataTypeException {
		String methodName = "add";
		checkType(value);
		if(this.containsKey(key)) {
			if(get(key) == null || get(key).getClass() != ArrayList.class) {
				ArrayList tmp = new ArrayList();
				tmp.add(get(key));
				tmp.add(value);
				super.put(key, tmp);
				return value;
			}
			((ArrayList)get(key)).add(value);
			return (((ArrayList)get(key)));
		}
		else {
			super.put(key, value);
			return value;
		}
	}
	
	/**
	 *	Replaces the current value specified by the key with 
	 *	new specified value.
	 */
	@Override
	public Object replace(String key, Object value) {
		String methodName = "replace";
		remove(key);
		return put(key, value);
	}

	/**
	 *	Fills into the JSON object from the JSON string.
	 */
	public Boolean buildFromJson(String jsonString) throws MalformedJsonException {
		String methodName = "buildFromJson";
		JsonParser parser = new JsonParser();
		JsonObject obj = parser.parse(jsonString).getAsJsonObject();
		for (Entry<String, JsonElement> o : obj.entrySet()) {
			addJsonNode(o.getKey(), o.getValue());
		}
		return true;
	}
	
	/**
	 *	Overrides the toString() method to ensure correct key-value
	 *	mapping in the output.
	 */
	@Override
	public String toString() {
		String methodName = "toString";
		return toJson(this);
	}

	/**
	 *	Ensures that all specified key values exist in JSON object.
	 *	If any key is not found in the object or found to be null or empty,
	 *	the method will return the key.
	 */
	public String validateKeys(String[] subElements) {
		String methodName = "validateKeys";
		for (String key : subElements) {
			if (!this.containsKey(key)) {
				return key;
			} else {
				Object obj = this.get(key);
				if (obj == null) {
					return key;
				}
				if(obj.getClass().equals(String.class) && ((String)obj).length() == 0) {
					return key;
				}
			}
		}
		return null;
	}

	/**
	 *	Returns the string associated with the key, ensuring it exists within the object.  
	 *	Note that returned String will be null if the associated value is null
	 *	or not a String.
	 */
	public String getString(String key, boolean required) throws MissingJsonKeyException {
		return (containsKey(key, required) 
				&& this.get(key) != null 
				&& this.get(key).getClass().equals(String.class)) ? ((String)this.get(key)) : null;
	}
	
	/**
	 *	Returns the string associated with the key.	
	 *	Note that returned String will be null if the associated value is null
	 *	or not a String.
	 */
	public String getString(String key) throws MissingJsonKeyException {
		return (containsKey(key) 
				&& this.get(key) != null 
				&& this.get(key).getClass().equals(String.class)) ? ((String)this.get(key)) : null;
	}

	/**
	 *	Returns the boolean associated with the key, ensuring it exists within the object.  
	 *	Note that returned Boolean will be null if the associated value is not a Boolean.
	 */
	public Boolean getBoolean(String key, boolean required) throws MissingJsonKeyException {
		return (containsKey(key, required) 
				&& this.get(key) != null 
				&& this.get(key).getClass().equals(Boolean.class)) ? ((Boolean)this.get(key)) : null;
	}

	/**
	 *	Returns the boolean associated with the key.  
	 *	Note that returned Boolean will be null if the associated value is not a Boolean.
	 */
	public Boolean getBoolean(String key) throws MissingJsonKeyException {
		return (containsKey(key) 
				&& this.get(key) != null 
				&& this.get(key).getClass().equals(Boolean.class)) ? ((Boolean)this.get(key)) : null;
	}

	/**
	 *	Returns the long associated with the key, ensuring it exists within the object.  
	 *	Note that returned Long will be null if the associated value is not a Long.
	 */
	public Long getLong(String key, boolean required) throws MissingJsonKeyException {
		return (containsKey(key, required) 
				&& this.get(key) != null 
				&& this.get(key).getClass().equals(Long.class)) ? ((Long)this.get(key)) : null;
	}

	/**
	 *	Returns the long associated with the key.  
	 *	Note that returned Long will be null if the associated value is not a Long.
	 */
	public Long getLong(String key) throws MissingJsonKeyException {
		return (containsKey(key) 
				&& this.get(key) != null 
				&& this.get(key).getClass().equals(Long.class)) ? ((Long)this.get(key)) : null;
	}	

	/**
	 *	Returns the integer associated with the key, ensuring it exists within the object.  
	 *	Note that returned Integer will be null if the associated value is not a Integer.
	 */
	public Integer getInteger(String key, boolean required) throws MissingJsonKeyException {
		return (containsKey(key, required) 
				&& this.get(key) != null 
				&& this.get(key).getClass().equals(Integer.class)) ? ((Integer)this.get(key)) : null;
	}
		
	/**
	 *	Returns the integer associated with the key.	
	 *	Note that returned Integer will be null if the associated value is not a Integer.
	 */
	public Integer getInteger(String key) throws MissingJsonKeyException {
		return (containsKey(key) 
				&& this.get(key) != null 
				&& this.get(key).getClass().equals(Integer.class)) ? ((Integer)this.get(key)) : null;
	}	
	
	/**
	 *	Ensures that the object holds exactly the key-value pairs specified.
	 *	Note that checks are performed using the actual Java class of 
	 *	the associated value.
	 */
	public void verify(HashMap<String, Class> requiredElements) throws MalformedJsonException, MissingJsonKeyException {
		String methodName = "verify";
		if(requiredElements.size() != this.size()) {
			_logger.exit(methodName);
			throw new MalformedJsonException("length mismatch");
		}
		for (Entry<String, Class> e : requiredElements.entrySet()) {
				checkType(e.getKey(),e.getValue());
		}
	}

	/**
	 *	Returns the double value associated with a key-value pair.
	 */
	public Double getDouble(String key) {
			return getValue(key,Double.class);
	}

	/**
	 *	Returns the type-specific value associated with a key-value pair.
	 */
	@SuppressWarnings("unchecked")
	public <E> E getValue(String key,Class<E>type) {
			return (containsKey(key) 
					&& this.get(key) != null
					&& this.get(key).getClass().equals(type)) ? ((E)this.get(key)) : null;
	}

	/**
	 *	Returns true if object contains a string-value
	 *	pair with specified key.
	 */
	public boolean containsString(String key) {
		return containsE(key,String.class);
	}

	/**
	 *	Returns true if object contains a boolean-value
	 *	pair with specified key.
	 */
	public boolean containsBoolean(String key) {
		return containsE(key,Boolean.class);
	}

	/**
	 *	Returns true if object contains an integer-value
	 *	pair with specified key.
	 */
	public boolean containsInteger(String key) {
		return containsE(key,Integer.class);
	}

	/**
	 *	Returns true if object contains a long-value
	 *	pair with specified key.
	 */
	public boolean containsLong(String key) {
		return containsE(key,Long.class);
	}

	/**
	 *	Returns true if object contains a double-value
	 *	pair with specified key.
	 */
	public boolean containsDouble(String key) {
		return containsE(key,Double.class);
	}
	
	/**
	 *	Returns true if object contains a type-value
	 *	pair with specified key.
	 */
	public <E> boolean containsE(String key,Class<E>type) {
		return (containsKey(key) 
				&& this.get(key) != null
				&& this.get(key).getClass().equals(type));
	}
	
	/**
	 *	Formats a provided JSON object as a JSON string and returns it.
	 *	Returns an empty string if error is encountered.
	 */	
	private static String toJson(IdentityJson json) {
		String methodName = "toJson";
		try {
			return gson_builder.toJson(json);
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
	
	/**
	 *	Returns true if object contains a key.
	 *	If the flag is set and object 
	 *	does not contain the key, this method throws an exception.
	 *	If the flag is not set and object 
	 *	does not contain the key, this method returns false.
	 */
	private boolean containsKey(String key, boolean required) throws MissingJsonKeyException {
		if(super.containsKey(key))
			return true;
		else {
			if(required)
				throw new MissingJsonKeyException(key);
		}
		return false;	
	}

	/**
	 *	Ensures that the class of the value specified by
	 *	the given key is equal to the given class type.
	 */
	private boolean checkType(String key, Class type) throws MissingJsonKeyException, MalformedJsonException {
		String methodName = "toJson";
		if(!super.containsKey(key)) {
			throw new MissingJsonKeyException(key);	
		}
		if(get(key).getClass() != type) {
			throw new MalformedJsonException(key);
		}
		return false;
	}

	/**
	 *	Adds a key and associated value to JSON object.  
	 *	This method accepts all types of objects and relies
	 *	on validity checks performed by the calling method.
	 */
	private void putFromJson(String key, Object obj) throws MalformedJsonException {
		String methodName = "putFromJson";
		try {
			add(key, obj);
		}catch(Exception e) {
			e.printStackTrace();
			throw new MalformedJsonException(key);
		}
	}
	
	/**
	 *	Adds a JSON object (passed as JsonElement, a wrapper
	 *	class) to JSON object and arrays.
	 *	This method performs multiple checks to ensure that
	 *	the contained element is of a valid type and contains
	 *	valid information.
	 */
	private void addJsonNode(String key, JsonElement e) throws MalformedJsonException {
		String methodName = "addJsonNode";
		if (e.isJsonNull()) {
			putFromJson(key, null);
		} else if (e.isJsonPrimitive()) {
			String value = e.getAsString();
			try {
				long longValue = Long.parseLong(value);
				putFromJson(key,longValue);
			} catch (NumberFormatException x) {
				if (e.getAsJsonPrimitive().isNumber()) {
					putFromJson(key, e.getAsDouble());
				} else if(value.equalsIgnoreCase("true")) {
					putFromJson(key, true);
				} else if (value.equalsIgnoreCase("false")) {
					putFromJson(key, false);
				} else if (value.equalsIgnoreCase("null") ||
						   (!KEEP_EMPTY_STRINGS && value.length() == 0)) {
					putFromJson(key, null);
				}
				else {
					putFromJson(key, value);
				}
			}
		} else if (e.isJsonArray()) {
			JsonArray jArray = e.getAsJsonArray();
			if (KEEP_EMPTY_ARRAYS && jArray.size() == 0) {
				putFromJson(key, new ArrayList<>());
			}
			for(JsonElement item:jArray) {
				addJsonNode(key,item);
			}
		} else {
			IdentityJson subElement = new IdentityJson();
			subElement.KEEP_EMPTY_STRINGS = KEEP_EMPTY_STRINGS;
			subElement.KEEP_EMPTY_ARRAYS = KEEP_EMPTY_ARRAYS;
			JsonObject obj = e.getAsJsonObject();
			for (Entry<String, JsonElement> o : obj.entrySet()) {
				subElement.addJsonNode(o.getKey(), o.getValue());
			}			
			putFromJson(key, subElement);
		}
	}	

	/**
	 *	Ensures that the class type of a given object is valid.
	 *	If the object is a primitive, its status as an instance
	 *	of a predefined set of classes is checked.  If it is
	 *	an array-list, the first element is checked.
	 */
	private Boolean checkType(Object value) throws InvalidJsonDataTypeException {
		String methodName = "checkType";
		if (value == null) {
			return true;
		}
		for (Class cls : ALLOWED_CLASSES) {
			if (value.getClass() == cls) {
				return true;
			}
		}
		if (value instanceof ArrayList) {
			return !((ArrayList)value).isEmpty() ? checkType(((ArrayList)value).get(0)) : true;
		}
		else if (value.getClass().equals(JsonPrimitive.class) && ((JsonPrimitive)value).getAsString().length() == 0) {
				return true;
		}
		else {
			throw new InvalidJsonDataTypeException(value.getClass().toString());
		}
	}
}
