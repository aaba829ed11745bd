// A replacement written for this project (Cloud Firestore is not served): marks a model whose
// documents may hold fields it has no property for; the Gson mapping skips such fields anyway.
package com.google.firebase.firestore;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IgnoreExtraProperties {
}
