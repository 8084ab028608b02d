package com.modules.base.types;

/** A type the app registers so that it is loaded with {@link app.registry.TypeRegistry}. */
public class RegisteredType07 {
}
