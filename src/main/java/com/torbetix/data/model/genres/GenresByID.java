package com.torbetix.data.model.genres;

public class GenresByID {
}
