/*
 * Asks the media repository for the resume data of the given episode by its id and returns the
 * resulting LiveData without a type argument.
 */
package com.applovin.exoplayer2.a;

import androidx.lifecycle.LiveData;

import media.MediaItem2;
import repository.MediaRepository;

public final class y_2 {

    public static LiveData a(MediaItem2 episodeItem, MediaRepository mediaRepository) {
        return mediaRepository.getResumeById(episodeItem.getId());
    }
}
