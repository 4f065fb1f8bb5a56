/*
 * Declares an empty abstract serializable base class whose type parameter must extend Model.
 */
package app.base;

import java.io.Serializable;

import app.model.Model;

public abstract class BaseItem<T extends Model> implements Serializable {
}
