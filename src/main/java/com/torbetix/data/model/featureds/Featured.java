package com.torbetix.data.model.featureds;

public class Featured {
}
