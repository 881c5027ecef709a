/*
 * Assembles the multipart body for a live photo upload. It applies the inherited steps to one
 * stored builder in a fixed order: form type, file, validation flag, source info, version and
 * device JSON. It then builds the body. The static newInstance starts with a fresh builder.
 */
package com.ixsafen.api.client;

import com.ixsafen.api.client.data.DeviceInfo;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

class MultipartLivePhotoRequestCreator extends MultiPartRequestCreator {

    private static final String VALIDATE = "advanced_validation";

    /**
     * The builder is held for the object's life and never cleared, so parts added by each
     * createMultipartRequestBody call accumulate in it.
     */
    private MultipartBody.Builder builder;

    public static MultipartLivePhotoRequestCreator newInstance() {
        return new MultipartLivePhotoRequestCreator(new MultipartBody.Builder());
    }

    MultipartLivePhotoRequestCreator(MultipartBody.Builder builder) {
        this.builder = builder;
    }

    public RequestBody createMultipartRequestBody(String fileName, String fileType, boolean validate, byte[] file, String sourceInfo, String sourceVersion, DeviceInfo deviceInfo) {
        setFormType(builder);
        setFile(builder, fileName, fileType, file);
        setValidate(builder, validate);
        setSourceInfo(builder, sourceInfo);
        setSourceVersion(builder, sourceVersion);
        setDeviceInfo(builder, deviceInfo);
        return builder.build();
    }


    private MultipartBody.Builder setValidate(MultipartBody.Builder builder, boolean validate) {
        // The flag is sent as the text "true" or "false" produced by String.valueOf.
        return builder.addFormDataPart(VALIDATE, String.valueOf(validate));
    }

}
