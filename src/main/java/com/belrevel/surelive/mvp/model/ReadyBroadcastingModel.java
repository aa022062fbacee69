/*
 * Backs voice-room setup. It fetches settings, backgrounds, room names, room types and user
 * numbers from checker, repository and API classes. Create-room and room-config requests go
 * through the base model's request method, and room detail comes from joining the room through the
 * shared EnterRoomModel. Most fetches register their subscription with the base model on subscribe
 * and remove it on completion; fetchRoomConfig, fetchRoomTypes and createVoiceRoom skip that
 * bookkeeping. Two nested holders adapt an existing room or a room type to the same VoiceRoomItem
 * interface.
 */
package com.belrevel.surelive.mvp.model;

import android.util.SparseArray;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.SensitiveWordChecker;
import com.belrevel.surelive.CuteNumberApi;
import com.belrevel.surelive.ImageDownloader;
import com.belrevel.surelive.RoomActionProto;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.RoomTypeRecord;
import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.SureliveProto;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.ValueHolder;
import com.belrevel.surelive.VoiceRoomContract;
import com.belrevel.surelive.mvp.model.base.BaseModel;
import com.belrevel.surelive.mvp.model.common.EnterRoomModel;
import com.belrevel.surelive.mvp.model.entity.CuteNumberEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.RoomName;
import com.belrevel.surelive.mvp.model.entity.staticentity.RoomType;
import com.belrevel.surelive.mvp.model.entity.staticentity.VoiceRoomBackground;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ReadyBroadcastingModel extends BaseModel
		implements VoiceRoomContract.VoiceRoomModel {

	// each stream registers its subscription with the model and releases it on completion
	@Override
	public Observable<SparseArray<Map<String, String>>> fetchRoomSettings(
			Set<String> keys) {
		// A one-slot array lets the anonymous callbacks share the Disposable, because a captured
		// local must be effectively final. Every subscription to the returned Observable writes
		// the same slot, so it holds the latest one.
		final Disposable[] disposables = new Disposable[1];
		return new SensitiveWordChecker()
				.checkWords(keys)
				.doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(
							Disposable disposable) throws Exception {
						disposables[0] = disposable;

						// Registered with the base model as soon as the stream is subscribed.
						addDisposable(disposable);
					}
				})
				.doOnComplete(new Action() {
					@Override
					public void run() throws Exception {
						// Removal happens only on completion; a stream that ends with an error or
						// is disposed keeps its entry registered.
						removeDisposable(disposables[0]);
					}
				});
	}

	@Override
	public Observable<JsonResultModel<SureliveProto.StringValueMessage>> createVoiceRoom(
			int roomType, String roomTitle, String password,
			boolean isApply, String backgroundUrl) {

		RoomActionProto.CreateRoomRequest.Builder builder
				= RoomActionProto.CreateRoomRequest.newBuilder();
		// Arguments map onto request fields by position. The title fills the room name, the
		// background URL fills bg, isApply fills the logo field and password fills the room id
		// field.
		builder
				.setType(roomType)
				.setRoomName(roomTitle)
				.setBg(backgroundUrl)
				.setLogo(isApply)
				.setRoomId(password);
		return request(builder.build());
	}

	@Override
	public Observable<JsonResultModel<RoomProto.RoomEnterResponse>> fetchRoomDetail(
			String roomId) {
		final Disposable[] disposables
				= new Disposable[1];
		// Room detail comes from the EnterRoomModel singleton's joinRoom response for this room
		// id.
		return EnterRoomModel
				.getInstance()
				.joinRoom(roomId)
				.doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(
							Disposable disposable) throws Exception {
						disposables[0] = disposable;

						addDisposable(disposable);
					}
				})
				.doOnComplete(new Action() {
					@Override
					public void run() throws Exception {
						removeDisposable(disposables[0]);
					}
				});
	}

	@Override
	public Observable<InputStream> downloadRoomImage(
			String imageUrl) {
		final Disposable[] disposables
				= new Disposable[1];
		return new ImageDownloader()
				.download(imageUrl)
				.doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(
							Disposable disposable) throws Exception {
						disposables[0] = disposable;

						addDisposable(disposable);
					}
				})
				.doOnComplete(new Action() {
					@Override
					public void run() throws Exception {
						removeDisposable(disposables[0]);
					}
				});
	}

	@Override
	public Observable<JsonResultModel<RoomProto.RoomDetailInfo>> fetchRoomConfig() {
		// Sent through request with no subscription bookkeeping, as in createVoiceRoom.
		return request(RoomActionProto.RoomConfigRequest.newBuilder()
														.build());
	}

	@Override
	public Observable<List<VoiceRoomBackground>> fetchBackgrounds() {
		final Disposable[] disposables = new Disposable[1];
		// Active backgrounds come from the static config repository and are wrapped in the same
		// register-on-subscribe, remove-on-complete pattern.
		return StaticConfigRepository
				.getActiveVoiceRoomBackgrounds()
				.doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(
							Disposable disposable) throws Exception {
						disposables[0] = disposable;

						addDisposable(disposable);
					}
				})
				.doOnComplete(new Action() {
					@Override
					public void run() throws Exception {
						removeDisposable(disposables[0]);
					}
				});
	}

	@Override
	public Observable<List<RoomName>> fetchRoomNames() {
		final Disposable[] disposables = new Disposable[1];
		return StaticConfigRepository
				.getRoomNames()
				.doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(
							Disposable disposable) throws Exception {
						disposables[0] = disposable;

						addDisposable(disposable);
					}
				})
				.doOnComplete(new Action() {
					@Override
					public void run() throws Exception {
						removeDisposable(disposables[0]);
					}
				});
	}

	@Override
	public Observable<Boolean> checkRoomName(
			String name) {
		final Disposable[] disposables
				= new Disposable[1];
		// The name is checked against the static config's friend-room list, yielding a Boolean
		// stream.
		return StaticConfigRepository
				.isInFriendRoomWriteList(name)
				.doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(
							Disposable disposable) throws Exception {
						disposables[0] = disposable;

						addDisposable(disposable);
					}
				})
				.doOnComplete(new Action() {
					@Override
					public void run() throws Exception {
						removeDisposable(disposables[0]);
					}
				});
	}

	@Override
	public Observable<Boolean> checkRoomPassword(
			String name) {
		final Disposable[] disposables
				= new Disposable[1];
		// The argument is checked against the static config's video-room list, yielding a Boolean
		// stream.
		return StaticConfigRepository
				.isInVideoRoomWriteList(name)
				.doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(
							Disposable disposable) throws Exception {
						disposables[0] = disposable;

						addDisposable(disposable);
					}
				})
				.doOnComplete(new Action() {
					@Override
					public void run() throws Exception {
						removeDisposable(disposables[0]);
					}
				});
	}

	@Override
	public Observable<List<RoomType>> fetchRoomTypes() {
		// Returned directly, so this subscription is not registered with the base model.
		return StaticConfigRepository.getRoomTypes();
	}

	@Override
	public Observable<Map<String, CuteNumberEntity>> fetchRoomUsers(
			List<String> userIds) {
		final Disposable[] disposables = new Disposable[1];
		// Looks up cute-number entries for the given user ids, returned as a map keyed by String.
		return
				CuteNumberApi.getCuteNumbers(userIds)
				             .doOnSubscribe(new Consumer<Disposable>() {
					             @Override
					             public void accept(Disposable disposable) throws Exception {
						             disposables[0] = disposable;

						             addDisposable(disposable);
					             }
				             })
				             .doOnComplete(new Action() {
					             @Override
					             public void run() throws Exception {
						             removeDisposable(disposables[0]);
					             }
				             });
	}

	/**
	 * Adapts an existing room's HallInfo to VoiceRoomItem. The id is the room type, the name is
	 * the logo string passed in, the cover is the room id, the count is the logo time and the
	 * owner is the anchor data.
	 */
	public static class RoomInfoHolder
			implements VoiceRoomContract.VoiceRoomItem {
		private final RoomProto.HallInfo roomInfo;
		private final String logo;
		private List<VoiceRoomBackground> backgrounds;
		private String roomName;
		private VoiceRoomBackground background;

		public RoomInfoHolder(RoomProto.HallInfo roomInfo,
		                      String logo, List<VoiceRoomBackground> backgrounds,
		                      VoiceRoomBackground background) {
			this.roomInfo = roomInfo;
			this.logo = logo;
			// The name is formatted once here. setTitle later overwrites it with the raw title,
			// and getDescription returns whichever value is current.
			roomName =
					StringUtils.format(roomInfo.getRoomName());
			// Keeps the same list reference the caller passed, so getBackgrounds hands that list
			// back.
			this.backgrounds = backgrounds;
			this.background = background;
		}

		@Override
		public int getId() {return roomInfo.getRoomType();}

		@Override
		public String getName() {
			return logo;
		}

		@Override
		public String getCover() {
			return roomInfo.getRoomId();
		}

		@Override
		public String getDescription() {
			return roomName;
		}

		@Override
		public UserProto.UserBase getOwner() {
			return roomInfo.getAnchorData();
		}

		@Override
		public int getCount() {
			return roomInfo.getLogoTime();
		}

		@Override
		public void setTitle(String title) {
			roomName = title;
		}

		@Override
		public List<VoiceRoomBackground> getBackgrounds() {
			return backgrounds;
		}

		@Override
		public VoiceRoomBackground getSelectedBackground() {
			return background;
		}

		@Override
		public void setBackground(VoiceRoomBackground background) {
			this.background = background;
		}
	}

	/**
	 * Adapts a room type and its record to VoiceRoomItem. The cover is always an empty string, the
	 * owner is always null and the count is always -1.
	 */
	public static class RoomTypeHolder
			implements VoiceRoomContract.VoiceRoomItem {
		private final RoomType roomType;
		private final RoomTypeRecord roomTypeRecord;
		private List<VoiceRoomBackground> backgrounds;
		/**
		 * The selection lives in a ValueHolder that the caller also holds, so holders built with
		 * the same ValueHolder share one selected background.
		 */
		private ValueHolder<VoiceRoomBackground>
				selectedBackground;

		public RoomTypeHolder(RoomType roomType,
		                      RoomTypeRecord roomTypeRecord,
		                      List<VoiceRoomBackground> backgrounds,
		                      ValueHolder<VoiceRoomBackground> selectedBackground) {
			this.roomType = roomType;
			this.roomTypeRecord = roomTypeRecord;
			this.backgrounds = backgrounds;
			this.selectedBackground = selectedBackground;
		}

		@Override
		public int getId() {return roomType.getId();}

		@Override
		public String getName() {
			return roomType.getType();
		}

		@Override
		public String getCover() {
			return "";
		}

		@Override
		public String getDescription() {
			return roomTypeRecord.title;
		}

		@Override
		public UserProto.UserBase getOwner() {
			return null;
		}

		@Override
		public int getCount() {
			return -1;
		}

		@Override
		public void setTitle(String title) {
			// Writes into the RoomTypeRecord, so anything else holding that record sees the new
			// title, and getDescription returns it.
			roomTypeRecord.title = title;
		}

		@Override
		public List<VoiceRoomBackground> getBackgrounds() {
			return backgrounds;
		}

		@Override
		public VoiceRoomBackground getSelectedBackground() {
			return selectedBackground.value;
		}

		@Override
		public void setBackground(VoiceRoomBackground background) {
			selectedBackground.value = background;
		}

	}
}
