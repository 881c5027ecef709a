/*
 * Gives upload request builders a set of steps that each add to an OkHttp multipart builder and
 * return that same builder. A subclass holds one builder, applies the steps it needs in sequence,
 * and then builds the request body. Object parameters become a single text field each, serialized
 * to JSON with Gson.
 */
package com.ixsafen.api.client;

import com.google.gson.Gson;
import com.ixsafen.api.client.data.DeviceInfo;
import com.ixsafen.api.client.data.PhotoUploadMetaData;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public abstract class MultiPartRequestCreator {

    private static final String FILE_DATA_KEY = "file";
    private static final String DEVICE_METADATA_KEY = "sdk_metadata";
    private static final String SOURCE_INFO = "sdk_source";
    private static final String SOURCE_VERSION = "sdk_version";
    private static final String FILE_NAME_KEY = "name";

    MultipartBody.Builder setFormType(MultipartBody.Builder builder) {
        return builder.setType(MultipartBody.FORM);
    }

    /**
     * Adds two parts. The first is a plain "name" field with the file name. The second is the
     * "file" part carrying the bytes under that same filename, with the content type from
     * MediaType.parse(fileType).
     */
    MultipartBody.Builder setFile(MultipartBody.Builder builder, String fileName, String fileType, byte[] file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse(fileType), file);
        return builder
                .addFormDataPart(FILE_NAME_KEY, fileName)
                .addFormDataPart(FILE_DATA_KEY, fileName, requestBody);
    }

    /**
     * Writes the same two parts as the byte-array overload. Here the body is read from the File,
     * and both the name field and the filename come from file.getName().
     */
    MultipartBody.Builder setFile(MultipartBody.Builder builder, File file, String mediaType) {
        RequestBody requestBody = RequestBody.create(file, MediaType.parse(mediaType));
        return builder
                .addFormDataPart(FILE_NAME_KEY, file.getName())
                .addFormDataPart(FILE_DATA_KEY, file.getName(), requestBody);
    }

    MultipartBody.Builder setSourceInfo(MultipartBody.Builder builder, String sourceInfo) {
        return builder.addFormDataPart(SOURCE_INFO, sourceInfo);
    }

    MultipartBody.Builder setSourceVersion(MultipartBody.Builder builder, String sourceVersion) {
       return builder.addFormDataPart(SOURCE_VERSION, sourceVersion);
    }

    /**
     * Both metadata steps write under the same "sdk_metadata" key. Calling both on one builder
     * adds two parts with that name, because addFormDataPart appends rather than replaces.
     */
    MultipartBody.Builder setDeviceInfo(MultipartBody.Builder builder, DeviceInfo deviceInfo) {
        return builder.addFormDataPart(DEVICE_METADATA_KEY, new Gson().toJson(deviceInfo));
    }

    MultipartBody.Builder setPhotoMetadata(MultipartBody.Builder builder, PhotoUploadMetaData metaData) {
        return builder.addFormDataPart(DEVICE_METADATA_KEY, new Gson().toJson(metaData));
    }
}
