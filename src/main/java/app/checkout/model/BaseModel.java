/*
 * Base for the checkout model classes, supplying a reflective reset of a class's own fields, a
 * JSON rendering through JsonInvoker and a debug string through AppUtils. initClassFields walks
 * the fields, initObject decides which ones to keep, and compareFieldType writes an empty or zero
 * value chosen by the field's type.
 */
package app.checkout.model;

import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker;

import app.helpers.AppUtils;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class BaseModel implements Serializable {

    /**
     * Matches by simple type name, so only the boxed types String, Integer, Boolean, Float and
     * Double get a value. A primitive field such as int reports "int", and like every other type
     * it is left as it is.
     */
    private void compareFieldType(Field field) throws IllegalAccessException {
        String fieldType = ((Class) field.getType()).getSimpleName();

        if (fieldType.equals(String.class.getSimpleName())) {
            field.set(this, "");
        } else if (fieldType.equals(Integer.class.getSimpleName())) {
            field.set(this, Integer.valueOf("0"));
        } else if (fieldType.equals(Boolean.class.getSimpleName())) {
            field.set(this, false);
        } else if (fieldType.equals(Float.class.getSimpleName())) {
            field.set(this, Float.valueOf("0"));
        } else if (fieldType.equals(Double.class.getSimpleName())) {
            field.set(this, Double.valueOf("0"));
        }
    }

    private void initObject(Field field) throws IllegalAccessException {
        field.setAccessible(true);

        // Only a plain private field that already holds a value is kept. A private transient
        // field is reset even when set.
        if (field.get(this) != null && field.getModifiers() == Modifier.PRIVATE) return;

        compareFieldType(field);

        field.setAccessible(false);
    }

    public void initClassFields() {
        try {
            // getDeclaredFields covers only the runtime class itself, so inherited fields are not
            // reset; on a MenuItem2, for example, MenuEntry's fields are skipped.
            final Field[] declaredFields = this.getClass().getDeclaredFields();

            for (final Field field : declaredFields) {
                initObject(field);
            }
        } catch (SecurityException | IllegalAccessException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public String asJson() {
        try {
            // Any exception from the JSON conversion gives an empty string instead of propagating.
            return JsonInvoker.toJson(this);
        } catch (Exception ex) {
            return "";
        }
    }

    @Override
    public String toString() {
        return AppUtils.getInstance().toDebugString(this);
    }
}
