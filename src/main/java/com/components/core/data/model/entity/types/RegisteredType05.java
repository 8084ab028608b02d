package com.components.core.data.model.entity.types;

/** A type the app registers so that it is loaded with {@link app.registry.TypeRegistry}. */
public class RegisteredType05 {
}
