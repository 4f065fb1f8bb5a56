/*
 * Plays the same role as the anime quality listener: several quality options produce a labelled
 * choice dialog whose taps go to StreamChoiceListener3, a single option launches the player with
 * its URL, and null lists or errors show a toast. History and media are not stored here but read
 * from the owner callback when the qualities arrive, so they reflect the owner's state at that
 * moment; only the resolver is fixed at construction.
 */
package com.torbetix.ui.animes;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.torbetix.R;
import com.torbetix.data.local.entity.History;
import com.torbetix.data.local.entity.Media;

import java.util.ArrayList;

import app.ads2.StreamChoiceListener3;

import resolver.LinkResolver;

import quality.QualityOption;

import plans.PlansResponse;

import logging.AppLogger;

public class DetailsQualityListener implements LinkResolver.DownloadItemHolder
{

	/**
	 * Both names refer to the same callback object, assigned together in the constructor.
	 */
	public final AnimeDetailsActivity.StreamSelectionCallback owner, listener;
	public final PlansResponse resolver;
	
	public DetailsQualityListener(AnimeDetailsActivity.StreamSelectionCallback owner,PlansResponse resolver){
		this.owner=this.listener=owner;
		this.resolver=resolver;
	}
	
	@Override
	public void onQualitiesLoaded(ArrayList<QualityOption> qualityOptions,boolean multipleChoices){
		if(multipleChoices){
			if(qualityOptions!=null){
				// Index i of items matches index i of qualityOptions, which lets the tap position
				// select the option.
				CharSequence[] items = new CharSequence[qualityOptions.size()];
				for (int i = 0; i < qualityOptions.size(); i++){
					items[i] = qualityOptions.get(i).label;
				}
				AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity, R.style.MyAlertDialogTheme);
				builder.setTitle(owner.activity.getString(R.string.select_qualities));
				builder.setCancelable(true);
                // Read from the owner now rather than at construction, so a later change on the
                // owner is picked up here.
                History selectedHistory=owner.history;

				PlansResponse selectedResolver=resolver;
				Media selectedMedia=owner.media;
				
				builder.setItems(items, new StreamChoiceListener3(this, qualityOptions, selectedHistory, selectedResolver, selectedMedia));
				builder.show();
			}else{
				Toast.makeText(owner.activity, "NULL", Toast.LENGTH_SHORT).show();
			}

			}else{

			AnimeDetailsActivity.launchPlayer(owner.activity, qualityOptions.get(0).url, owner.history, resolver, owner.media);
			 AppLogger.logger.d("URL IS :%s", qualityOptions.get(0).url);

		}}
	@Override
	public void onError(){
		Toast.makeText(owner.activity, "Error", Toast.LENGTH_SHORT).show();
		}}
