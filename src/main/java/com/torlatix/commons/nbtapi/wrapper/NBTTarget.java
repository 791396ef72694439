package com.torlatix.commons.nbtapi.wrapper;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime so reflection can read the target name and action type from annotated wrapper
 * methods.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NBTTarget {

	/**
	 * The name this method targets.
	 * 
	 * @return The name
	 */
	String value();

	/**
	 * Defines what type of action to take.
	 * 
	 * @return The type
	 */
	Type type() default Type.AUTOMATIC;

	/**
	 * The kinds of action a targeted method can perform.
	 */
	public enum Type {

		AUTOMATIC,

		GET,

		SET,

		HAS
	}
}
