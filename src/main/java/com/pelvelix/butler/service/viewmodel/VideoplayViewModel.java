/*
 * Holds a VideoplayRepository created on construction and declares no other members.
 */
package com.pelvelix.butler.service.viewmodel;

import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;

import repository.VideoplayRepository;

public class VideoplayViewModel extends MvvmBaseViewModel {
    private VideoplayRepository videoRepository;

    public VideoplayViewModel() {
        videoRepository = new VideoplayRepository();
    }
}
