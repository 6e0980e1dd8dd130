-- The analysis ValetApp: the data files of the local database (SQLite), created at the first start.
-- The declared type of an item is its WL type: INTEGER (8-byte integer), BOOLEAN (0 / 1), REAL, TEXT,
-- BLOB (binary memo), DATE_TEXT ("YYYYMMDD"), DATETIME_TEXT ("YYYYMMDDHHmmSSCCC"), WKT_TEXT (a geometry as WKT);
-- the *_TEXT ones are kept as text. The INTEGER PRIMARY KEY is the unique key of the file; the indexes are the
-- keys the code searches or loops on. An item without DEFAULT gets the empty value of its type (hRaz).

CREATE TABLE ADDRESS (
	IDAddress INTEGER PRIMARY KEY,
	Name TEXT,
	GeoPosition WKT_TEXT
);

CREATE TABLE CAR (
	IDCar INTEGER PRIMARY KEY,
	LicensePlate TEXT,
	ChassisNr TEXT,
	IDCarBrand INTEGER,
	IDCarModel INTEGER,
	IDSlot INTEGER,
	IDCarKeySlot INTEGER, -- a WORKTABLE record of Type 'CKS', -1 when the key is in the car
	Status INTEGER,
	IsSynced BOOLEAN DEFAULT 1,
	SyncDate DATETIME_TEXT
);
CREATE INDEX CAR_IsSynced ON CAR (IsSynced);

CREATE TABLE CAR_BRAND (
	IDCarBrand INTEGER PRIMARY KEY,
	Name TEXT
);

CREATE TABLE CAR_MODEL (
	IDCarModel INTEGER PRIMARY KEY,
	Name TEXT
);

CREATE TABLE CAR_TASK (
	IDCarTask INTEGER PRIMARY KEY,
	IDCar INTEGER,
	Action INTEGER, -- a WORKTABLE record
	Login TEXT,
	LoginAssigner TEXT,
	HasDueDate BOOLEAN,
	DueDate DATE_TEXT,
	TaskCreationDateTime DATETIME_TEXT,
	IsDone BOOLEAN,
	ResultMemo TEXT,
	IsSynced BOOLEAN DEFAULT 1,
	SyncDate DATETIME_TEXT
);
CREATE INDEX CAR_TASK_IsSynced ON CAR_TASK (IsSynced);

CREATE TABLE FIRM (
	IDFirm INTEGER PRIMARY KEY,
	Logo BLOB
);

CREATE TABLE LOGGING (
	IDLogging INTEGER PRIMARY KEY, -- automatic identifier
	Message TEXT,
	Extra TEXT,
	Type INTEGER, -- 1 error, 2 warning, 3 info
	CreationDateTime DATETIME_TEXT DEFAULT (strftime('%Y%m%d%H%M', 'now', 'localtime') || replace(strftime('%f', 'now', 'localtime'), '.', ''))
);

CREATE TABLE PHOTO (
	IDPhoto INTEGER PRIMARY KEY,
	Photo BLOB
);

CREATE TABLE PHOTO_LINK (
	IDPhotoLink INTEGER PRIMARY KEY,
	IDPhoto INTEGER,
	Datafile TEXT, -- the file of the record the photo belongs to ('CAR')
	IDDatafile INTEGER,
	SalesPhoto BOOLEAN,
	IsSynced BOOLEAN,
	SyncDate DATETIME_TEXT
);

CREATE TABLE SLOT (
	IDSlot INTEGER PRIMARY KEY,
	Location TEXT,
	IsActive BOOLEAN,
	Electric BOOLEAN,
	AreaSize REAL,
	Occupied BOOLEAN,
	IDAddress INTEGER,
	GeoPosition WKT_TEXT,
	IsSynced BOOLEAN,
	SyncDate DATETIME_TEXT,
	ParentSlotID INTEGER -- the slot that blocks this one
);
CREATE INDEX SLOT_Location ON SLOT (Location);
CREATE INDEX SLOT_IsSynced ON SLOT (IsSynced);

CREATE TABLE WORKTABLE (
	IDWorkTable INTEGER PRIMARY KEY,
	Type TEXT,
	Description TEXT, -- English, then Dutch, French and the fourth language
	Description2 TEXT,
	Description3 TEXT,
	Description4 TEXT
);
CREATE INDEX WORKTABLE_Type ON WORKTABLE (Type);
