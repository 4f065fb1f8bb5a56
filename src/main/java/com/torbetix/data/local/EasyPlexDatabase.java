/*
 * Room database that ties seven entity tables to their DAOs and registers type converters for all
 * of them. Room generates the implementation behind each abstract DAO getter, and callers reach
 * tables only through those getters.
 */
package com.torbetix.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.torbetix.data.local.entity.Animes;
import com.torbetix.data.local.entity.Download;
import com.torbetix.data.local.entity.History;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.local.entity.Series;
import com.torbetix.data.local.entity.Stream;
import com.torbetix.data.model.media.Resume;

import converters.DateConverter;
import converters.IntConverter;
import converters.ListConverter;
import converters.ResumeConverter;
import converters.StringConverter;

import data.local.dao.AnimeDao;
import data.local.dao.DownloadDao;
import data.local.dao.HistoryDao;
import data.local.dao.MovieDao;
import data.local.dao.ResumeDao;
import data.local.dao.SeriesDao;
import data.local.dao.StreamDao;

import entityconverters.ModelConverter;

/**
 * Room checks the stored schema against these entities at version 49. Adding, removing or renaming
 * a column or entity therefore needs this number raised, with a migration or fallback. The listed
 * converters apply to every entity and DAO.
 */
@Database(entities = { Media.class ,Series.class, Animes.class, Download.class, History.class, Stream.class, Resume.class }, version = 49)
@TypeConverters({ StringConverter.class, ListConverter.class, ModelConverter.class , ResumeConverter.class, DateConverter.class, IntConverter.class})
public abstract class EasyPlexDatabase extends RoomDatabase {
    public abstract MovieDao movieDao();
    public abstract HistoryDao historyDao();
    public abstract DownloadDao downloadDao();
    public abstract ResumeDao resumeDao();
    public abstract SeriesDao seriesDao();
    public abstract AnimeDao animeDao();
    public abstract StreamDao streamDao();
}
