/*
 * Base of the JSON models. initClassFields uses reflection to give null String, Integer, Boolean,
 * Float and Double fields empty or zero values, and asJson and toString serialize the object with
 * JsonInvoker.
 */
package com.velrerex.android.web.v6.io.model;


import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class BaseModel {
	
	public void initClassFields() {
		
		try {
			// Only the runtime class's own fields are visited, so fields declared in BaseModel or
			// in an intermediate superclass are not defaulted.
			Field[] fields = this.getClass().getDeclaredFields();
			
			for(Field field : fields) {
				initObject(field);
			}
		}
		catch(SecurityException | IllegalAccessException | IllegalArgumentException e) {
			e.printStackTrace();
		}
	}
	
	private void initObject(Field field) throws IllegalAccessException{
		field.setAccessible(true);
		
		//if the private field is already initialized don't go into it
		if(field.get(this) != null &&  field.getModifiers() == Modifier.PRIVATE)
			return;

		// Reached for null fields and for any set field whose modifiers are not exactly private,
		// so a public String holding "abc" is reset to "".
		compareFieldType(field);
		
		field.setAccessible(false);
	}
	
	private void compareFieldType(Field field) throws IllegalAccessException{
		// Types match by simple name, so primitives such as int or double, and any other class,
		// fall through untouched.
		String type = field.getType().getSimpleName();
		
		if(type.equals(String.class.getSimpleName())){
			field.set(this, "");
		}
		else if(type.equals(Integer.class.getSimpleName())){
			field.set(this, Integer.valueOf("0"));
		}
		else if(type.equals(Boolean.class.getSimpleName())){
			field.set(this, Boolean.FALSE);
		}
		else if(type.equals(Float.class.getSimpleName())){
			field.set(this, Float.valueOf("0"));
		}
		else if(type.equals(Double.class.getSimpleName())){
			field.set(this, Double.valueOf("0"));
		}
	}

	public String asJson() {
		try {
			return JsonInvoker.toJson(this);
		} catch (Exception ex) {
			return "";
		}
	}

	@Override
	public String toString() {
		// The same JSON as asJson(), but a serialization failure is rethrown, not turned into "".
		try {
			return JsonInvoker.toJson(this);
		} catch (Exception ex) {
			throw new IllegalStateException(ex);
		}
	}
}
