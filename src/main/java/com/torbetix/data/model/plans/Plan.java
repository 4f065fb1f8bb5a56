package com.torbetix.data.model.plans;

public class Plan {
}
