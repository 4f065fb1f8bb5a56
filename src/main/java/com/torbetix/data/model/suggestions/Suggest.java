/*
 * An empty class: it holds no data and defines no behaviour.
 */
package com.torbetix.data.model.suggestions;

public class Suggest {
}
