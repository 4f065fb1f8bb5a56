package com.torbetix.data.model.upcoming;

public class Upcoming {
}
