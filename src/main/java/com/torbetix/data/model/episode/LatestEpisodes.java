package com.torbetix.data.model.episode;

public class LatestEpisodes {
}
