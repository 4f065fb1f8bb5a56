package com.torbetix.di;

/** Marks a fragment whose fields AppInjector injects when it is created. */
public interface Injectable {
}
