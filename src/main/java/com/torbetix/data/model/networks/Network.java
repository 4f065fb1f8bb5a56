package com.torbetix.data.model.networks;

public class Network {
}
