// Stand-in for the appliance platform class com.ibm.mesa.policy.MesaPolicy: loads a CML policy
// document into its JAXB root object and checks the fields that have validators.
package com.ibm.mesa.policy;

import com.ibm.mesa.literals;
import com.ibm.mesa.sp.Document;
import com.ibm.mesa.validators.Validator;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

public class MesaPolicy<T> {

	private final Class<T> rootClass;
	private final Map<Class<?>, List<literals.Tuple<String, ? extends Validator>>> validators =
			new LinkedHashMap<Class<?>, List<literals.Tuple<String, ? extends Validator>>>();
	private final Map<Class<?>, String[]> sensitiveFields = new LinkedHashMap<Class<?>, String[]>();
	private T root;

	public MesaPolicy(Class<T> rootClass) {
		this.rootClass = rootClass;
	}

	/**
	 * Reads the document's XML into the root class, runs the validators over the object tree and keeps
	 * the result for {@link #getRoot()}. A rejected field value gives an IllegalArgumentException naming
	 * the field and the value.
	 */
	public T unmarshal(Document doc) throws Exception {
		byte[] xml;
		try (InputStream in = doc.getContent()) {
			xml = in.readAllBytes();
		}
		Unmarshaller unmarshaller = createContext().createUnmarshaller();
		T result = null;
		try {
			// the root element is known to the context (usually through the ObjectFactory's @XmlElementDecl)
			Object o = unmarshaller.unmarshal(xmlReader(xml));
			result = findRoot(o instanceof JAXBElement ? ((JAXBElement<?>) o).getValue() : o,
					new IdentityHashMap<Object, Boolean>());
		} catch (UnmarshalException e) {
			// root element unknown to the context: read it as the root class
		}
		if (result == null) {
			result = unmarshaller.unmarshal(xmlReader(xml), rootClass).getValue();
		}
		validate(result, new IdentityHashMap<Object, Boolean>());
		root = result;
		return result;
	}

	public T getRoot() {
		return root;
	}

	protected void setValidators(Class<?> cls, literals.Tuple<String, ? extends Validator>[] v) {
		List<literals.Tuple<String, ? extends Validator>> list = validators.get(cls);
		if (list == null) {
			list = new ArrayList<literals.Tuple<String, ? extends Validator>>();
			validators.put(cls, list);
		}
		for (literals.Tuple<String, ? extends Validator> tuple : v) {
			list.add(tuple);
		}
	}

	protected void setSensitiveFields(Class<?> cls, String[] fields) {
		sensitiveFields.put(cls, fields);
	}

	/** The fields of cls that must not be shown (passwords), or an empty array. */
	public String[] getSensitiveFields(Class<?> cls) {
		String[] fields = sensitiveFields.get(cls);
		return fields == null ? new String[0] : fields.clone();
	}

	private JAXBContext createContext() throws JAXBException {
		Package pkg = rootClass.getPackage();
		if (pkg != null) {
			try {
				return JAXBContext.newInstance(pkg.getName(), rootClass.getClassLoader());
			} catch (JAXBException e) {
				// no ObjectFactory / jaxb.index in the package: use the class alone
			}
		}
		return JAXBContext.newInstance(rootClass);
	}

	// A StAX reader that refuses DTDs and external entities.
	private static XMLStreamReader xmlReader(byte[] xml) throws Exception {
		XMLInputFactory factory = XMLInputFactory.newInstance();
		factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
		factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
		return factory.createXMLStreamReader(new ByteArrayInputStream(xml));
	}

	// The first object of the root class in the tree (the object itself when it is one, else e.g. inside an <iss> wrapper).
	private T findRoot(Object o, Map<Object, Boolean> seen) throws IllegalAccessException {
		if (rootClass.isInstance(o)) {
			return rootClass.cast(o);
		}
		for (Object child : children(o, seen)) {
			T found = findRoot(child, seen);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private void validate(Object o, Map<Object, Boolean> seen) throws IllegalAccessException {
		for (Map.Entry<Class<?>, List<literals.Tuple<String, ? extends Validator>>> entry : validators.entrySet()) {
			if (!entry.getKey().isInstance(o)) {
				continue;
			}
			for (literals.Tuple<String, ? extends Validator> tuple : entry.getValue()) {
				String fieldName = tuple.getFirst();
				Field field = findField(o.getClass(), fieldName);
				if (field == null) {
					continue;
				}
				Object value = field.get(o);
				if (value == null) {
					continue;
				}
				List<String> errors = new ArrayList<String>();
				if (!tuple.getSecond().isValid(String.valueOf(value), fieldName, errors)) {
					throw new IllegalArgumentException("Policy " + o.getClass().getSimpleName() + ": field '" + fieldName
							+ "' has the invalid value '" + value + "'" + (errors.isEmpty() ? "" : ": " + errors));
				}
			}
		}
		for (Object child : children(o, seen)) {
			validate(child, seen);
		}
	}

	// The objects an object holds: list elements, JAXBElement values and the values of its fields,
	// for objects of the binding's own classes (not java.* / javax.* values such as String or Long).
	private static List<Object> children(Object o, Map<Object, Boolean> seen) throws IllegalAccessException {
		List<Object> result = new ArrayList<Object>();
		if (o == null || seen.put(o, Boolean.TRUE) != null) {
			return result;
		}
		if (o instanceof JAXBElement) {
			result.add(((JAXBElement<?>) o).getValue());
		} else if (o instanceof Collection) {
			result.addAll((Collection<?>) o);
		} else if (isBindingObject(o)) {
			for (Class<?> c = o.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
				for (Field field : c.getDeclaredFields()) {
					if (Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive()) {
						continue;
					}
					field.setAccessible(true);
					Object value = field.get(o);
					if (value != null) {
						result.add(value);
					}
				}
			}
		}
		return result;
	}

	private static boolean isBindingObject(Object o) {
		Class<?> c = o.getClass();
		String name = c.getName();
		return !c.isEnum() && !c.isArray() && !name.startsWith("java.") && !name.startsWith("javax.")
				&& !name.startsWith("jdk.") && !name.startsWith("sun.") && !name.startsWith("com.sun.");
	}

	private static Field findField(Class<?> cls, String name) {
		for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
			try {
				Field field = c.getDeclaredField(name);
				field.setAccessible(true);
				return field;
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		return null;
	}
}
