package com.torbetix.data.model.genres;

import java.io.Serializable;

public class Genre implements Serializable {
}
