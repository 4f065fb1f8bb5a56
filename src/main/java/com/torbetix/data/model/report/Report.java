/*
 * An empty class with no fields or methods, so it holds nothing.
 */
package com.torbetix.data.model.report;

public class Report {
}
